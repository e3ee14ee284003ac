/*
 * Copies a document object between S3 locations read from the task input. It then writes the new
 * path into the local media table and hands the reloaded row to sendDocCopyRequest. No thumbnail
 * is copied, so the stored thumbnail path is always empty. If userId or deviceToken is missing,
 * the run ends before the copy. The outer catch prints exceptions instead of rethrowing them.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDocCopyTask
import com.amazonaws.services.s3.model.CopyObjectRequest

class DocCopyTaskBodyCoroutine(val task: newDocCopyTask) {
    suspend fun run() {
        try {
            Log.e("Khela","Hobe")
            task.initS3Client()
            task.userId = task.inputData.getString("userId")!!
            task.deviceToken = task.inputData.getString("deviceToken")!!
            val srcPath = task.inputData.getString("serverPathSrc")
            val dstPath = task.inputData.getString("serverPathDst")
            val srcItemName = task.inputData.getString("srcItemName")
            val dstItemName = task.inputData.getString("dstItemName")
            val identifier = task.inputData.getString("identifier")
            try{
                Log.d("SAFE>>Source Data",srcPath+"   "+srcItemName)
                Log.d("SAFE>>Destin Data",dstPath+"   "+dstItemName)
                // If this copy fails, the run stops here and the database update below is skipped.
                val copyReq = CopyObjectRequest(srcPath,srcItemName,dstPath,dstItemName)
                val copyResult = task.s3Client.copyObject(copyReq)
                Log.d("SAFE>>S3", "Main file copied:" + copyResult.eTag)
            }
            catch (e : Exception){
                e.printStackTrace()
                return
            }
            // Never reassigned, so the media row's thumbnail path is set to an empty string.
            var thumbPath : String = ""
            Log.e("SAFE>>updating db",identifier+"....."+dstItemName+"...."+dstPath)
            // For example, dstPath "docs" and dstItemName "a.pdf" store "docs/a.pdf". A missing
            // identifier throws here, after the copy has already succeeded.
            task.database.mediaDao().updateOfflinePath(identifier!!,"$dstPath/$dstItemName",thumbPath)
            // The row is reloaded after the update, so sendDocCopyRequest sees the new path.
            val entity = task.database.mediaDao().getByIdentifier(identifier)
            task.sendDocCopyRequest(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
