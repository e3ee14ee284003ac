/*
 * Copies a media object, and its thumbnail when a source thumbnail name is given, between S3
 * locations read from the task's input data. It then writes the new location into the local media
 * table and passes the reloaded row to the task's sendCopyRequest. The S3 client is set up on the
 * task before anything else, and userId and deviceToken are stored on the task. A failed thumbnail
 * copy only leaves the stored thumbnail path empty. Any other exception is printed, not rethrown.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newCopyTask
import com.amazonaws.services.s3.model.CopyObjectRequest

class CopyTaskBodyCoroutine(private val task: newCopyTask) {
    suspend fun run() {
        try {
            Log.e("Khela","Hobe")
            task.initS3Client()
            // If either key is missing, !! throws and the outer catch ends the run before any S3
            // call.
            task.userId = task.inputData.getString("userId")!!
            task.deviceToken = task.inputData.getString("deviceToken")!!
            val srcPath = task.inputData.getString("serverPathSrc")
            val dstPath = task.inputData.getString("serverPathDst")
            val srcItemName = task.inputData.getString("srcItemName")
            val dstItemName = task.inputData.getString("dstItemName")
            val identifier = task.inputData.getString("identifier")
            val srcThumbName = task.inputData.getString("thumbNameSrc")
            val dstThumbName = task.inputData.getString("thumbNameDst")
            try{
                Log.d("SAFE>>Source Data",srcPath+"   "+srcItemName)
                Log.d("SAFE>>Destin Data",dstPath+"   "+dstItemName)
                // Errors from the main copy end the task here, before the thumbnail step and
                // database update below.
                val copyReq = CopyObjectRequest(srcPath,srcItemName,dstPath,dstItemName)
                val copyResult = task.s3Client.copyObject(copyReq)
                Log.d("SAFE>>S3", "Main file copied:" + copyResult.eTag)
            }
            catch (e : Exception){
                e.printStackTrace()
                return
            }
            // Stays empty when there is no thumbnail name or its copy fails, and that empty string
            // is what the database receives.
            var thumbPath : String = ""
            if(!srcThumbName.isNullOrEmpty()){
                try{
                    // The path arguments act as bucket names, with "/thumbnail" appended: for
                    // example, srcPath "p" and srcThumbName "t.jpg" read key "t.jpg" from
                    // "p/thumbnail".
                    val copyReq = CopyObjectRequest(srcPath+"/thumbnail",srcThumbName,dstPath+"/thumbnail",dstThumbName)
                    val copyResult = task.s3Client.copyObject(copyReq)
                    Log.e("SAFE>>S3", "Thumb file copied:" + copyResult.eTag)
                    // Set only after the copy returns, so a failed copy never records a thumbnail
                    // path.
                    thumbPath = dstPath+"/thumbnail/"+dstThumbName
                }
                catch (e : Exception){
                    e.printStackTrace()
                }
            }
            else{
                Log.e("SAFE>>Error", "Thumb file not exists")
            }
            Log.e("SAFE>>updating db",identifier+"....."+dstItemName+"...."+dstPath)
            // For example, dstPath "d" and dstItemName "x.jpg" store "d/x.jpg"; a missing
            // identifier throws here, after the S3 copy has already happened.
            task.database.mediaDao().updateOfflinePath(identifier!!,"$dstPath/$dstItemName",thumbPath)
            // The row is read back after the update, so sendCopyRequest gets the new paths.
            val entity = task.database.mediaDao().getByIdentifier(identifier)
            task.sendCopyRequest(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
