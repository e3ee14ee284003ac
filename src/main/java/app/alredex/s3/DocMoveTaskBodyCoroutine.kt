/*
 * Moves a document in S3 by copying it to the destination and then deleting the source. It then
 * points the destination row in the local media table at the new path and sends two requests: one
 * with the source identifier and one with the reloaded destination row. A failed copy ends the run
 * with the source untouched. A failed source delete is ignored, so the database update and both
 * requests still happen.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDocMoveTask
import com.amazonaws.services.s3.model.CopyObjectRequest

class DocMoveTaskBodyCoroutine(val task: newDocMoveTask) {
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
            val srcIdentifier = task.inputData.getString("srcIdentifier")
            val dstIdentifier = task.inputData.getString("dstIdentifier")
            val srcThumbName = task.inputData.getString("thumbNameSrc")
            val dstThumbName = task.inputData.getString("thumbNameDst")
            try{
                Log.d("SAFE>>Source Data",srcPath+"   "+srcItemName)
                Log.d("SAFE>>Destin Data",dstPath+"   "+dstItemName)
                val copyReq = CopyObjectRequest(srcPath,srcItemName,dstPath,dstItemName)
                val copyResult = task.s3Client.copyObject(copyReq)
                Log.e("SAFE>>S3", "Main file copied:" + copyResult.eTag)
            }
            catch (e : Exception){
                e.printStackTrace()
                // The rethrow reaches the outer catch, which skips the source delete and the
                // database update.
                throw e
            }
            try{
                // This runs only after a successful copy, so the object always exists in at least
                // one place.
                task.s3Client.deleteObject(srcPath,srcItemName)
            }
            catch (e : Exception){
            }

            Log.d("SAFE>>updating db",dstIdentifier+"....."+dstItemName+"...."+dstPath)
            // Stores "$dstPath/$dstItemName", such as "d/x.pdf", under the destination identifier.
            task.database.mediaDao().updateAlbumId(dstIdentifier!!,"$dstPath/$dstItemName")
            val dstEntity = task.database.mediaDao().getByIdentifier(dstIdentifier)
            // srcIdentifier!! throws only here, after the database update, which leaves the
            // destination request unsent.
            task.sendMoveRequest(srcIdentifier!!)
            task.sendMediaRequest(dstEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
