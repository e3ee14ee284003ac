/*
 * Deletes an object from S3, then deletes its thumbnail from the same bucket path with
 * "/thumbnail" appended, if a thumbnail name is given. If the main delete fails, the outer catch
 * ends the run before the thumbnail step. A failed thumbnail delete is only logged. No database
 * change is made here.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDeleteTask

class DeleteTaskBodyCoroutine(val task: newDeleteTask) {
    suspend fun run() {
        try {
            Log.d("SAFE>>S3", "Delete Task Started")
            task.initS3Client()
            val srcPath = task.inputData.getString("serverPathSrc")
            val itemName = task.inputData.getString("itemName")
            val thumbItemName = task.inputData.getString("thumbItemName")
            Log.d("SAFE>>S3",srcPath+"   "+itemName)
            // srcPath is passed as the bucket and itemName as the key.
            task.s3Client.deleteObject(srcPath,itemName)
            Log.d("SAFE>>S3", "Main file deleted" )
            if(!thumbItemName.isNullOrEmpty()){
                // For example, srcPath "p" becomes "p/thumbnail".
                val thumbPath = "$srcPath"+"/thumbnail"
                try{
                    task.s3Client.deleteObject(thumbPath,thumbItemName)
                    Log.d("SAFE>>S3", "Thumb file deleted")
                }
                catch (e : Exception){
                    Log.e("SAFE>>S3", e.message.toString())
                    e.printStackTrace()
                }
            }
            else{
                Log.e("SAFE>>Error", "No thumb name to delete from s3")
            }
        } catch (e: Exception) {
            Log.e("SAFE>>S3", e.message.toString())
            e.printStackTrace()
        }


    }
}
