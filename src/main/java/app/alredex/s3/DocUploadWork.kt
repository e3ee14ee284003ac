/*
 * Uploads one document file to S3 for a newDocUploadTask and then records it. doWork runs on the
 * IO dispatcher and sets up the task's S3 client. It copies userId and deviceToken from the input
 * data onto the task and puts the local file. It then writes the stored path into the media row
 * for the identifier and passes the reloaded row to sendDocUploadRequest.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDocUploadTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocUploadWork(private val task: newDocUploadTask) {
    /**
     * Exceptions, including a missing userId or deviceToken, are printed and rethrown, so that
     * newDocUploadTask tries the upload again.
     */
    suspend fun doWork(): Unit = withContext(Dispatchers.IO) {
        try {
            Log.e("Doc", "Hobe")
            task.initS3Client()

            task.userId = task.inputData.getString("userId")!!
            task.deviceToken = task.inputData.getString("deviceToken")!!
            val sourceItemPath = task.inputData.getString("filePath")
            val contentDirUID = task.inputData.getString("serverPath")
            val itemName = task.inputData.getString("itemName")
            val identifier = task.inputData.getString("identifier")
            val newFileName = task.inputData.getString("newFileName")

            val file = File(sourceItemPath)
            val result = task.s3Client.putObject(contentDirUID, newFileName, file);

            // The stored path joins serverPath and newFileName with a slash, so "docs" and "a.pdf"
            // give "docs/a.pdf". A null identifier throws here, after the file has already been
            // put.
            task.getDatabase().mediaDao().updateAlbumId(identifier!!, contentDirUID + "/" + newFileName);
            Log.d("SAFE>>Uploading Done", newFileName + ":" + result.eTag);

            val data = task.getDatabase().mediaDao().getByIdentifier(identifier)
            task.sendDocUploadRequest(data)
            Log.d("SAFE>>returning result: ", "success");

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
