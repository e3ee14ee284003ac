/*
 * Uploads a media file and its thumbnail to S3 for a newUploadTask and records the result. The
 * class is itself a suspend function of CoroutineScope, so invoke just runs doWork. doWork runs on
 * the IO dispatcher and initialises the task's S3 client. It reads paths and names from the input
 * data and puts the file and then the thumbnail. Last, it updates the media row and hands the
 * reloaded row to uploadMedia.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newUploadTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadWork(private val task: newUploadTask) : suspend (CoroutineScope) -> Unit {
    /**
     * Exceptions, including a missing userId or deviceToken, are printed and rethrown, so that
     * newUploadTask tries the upload again.
     */
    suspend fun doWork(): Unit = withContext(Dispatchers.IO) {
        try {
            Log.e("Khela", "Hobe")
            task.initS3Client()

            task.userId = task.inputData.getString("userId")!!
            task.deviceToken = task.inputData.getString("deviceToken")!!
            val sourceItemPath = task.inputData.getString("filePath")
            val sourceThumbPath = task.inputData.getString("thumbPath")
            val contentDirUID = task.inputData.getString("serverPath")
            val itemName = task.inputData.getString("itemName")
            val thumbName = task.inputData.getString("thumbName")
            val identifier = task.inputData.getString("identifier")

            val file = File(sourceItemPath)

            Log.e("file uploading size", "size:" + file.length());
            val resultObj = task.s3Client.putObject(contentDirUID, itemName, file)
            Log.e("thumb path uploading", sourceThumbPath + "::" + resultObj.eTag)

            val thumbFile = java.io.File(sourceThumbPath);
            Log.e("Thumb uploading size", "size:" + thumbFile.length());

            // File.length() is 0 for a missing or empty file, so both the thumbnail put and the
            // offline-path update are skipped. Otherwise serverPath "dir" and thumbName "t.jpg"
            // give the thumb path "dir/thumbnail/t.jpg".
            if (thumbFile.length() > 0) {
                task.s3Client.putObject(contentDirUID + "/thumbnail", thumbName, thumbFile)
                task.getDatabase().mediaDao().updateOfflinePath(identifier!!, contentDirUID + "/" + itemName, contentDirUID + "/thumbnail/" + thumbName)
                Log.d("SAFE>>Uploading", "" + itemName + "::" + thumbName);
            }

            // The row is reloaded and sent even when the thumbnail was skipped, so uploadMedia
            // then gets whatever paths the row already held.
            val data = task.getDatabase().mediaDao().getByIdentifier(identifier!!)
            task.uploadMedia(data)
            Log.d("SAFE>>returning result: ", "success");
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    // newUploadTask launches it as a coroutine block: new UploadWork(this, null).
    constructor(task: newUploadTask, completion: Continuation<*>?) : this(task)

    override suspend fun invoke(scope: CoroutineScope) = doWork()
}
