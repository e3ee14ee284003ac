/*
 * Moves a stored item and its thumbnail between S3 locations for a newMoveTask by copying them and
 * then deleting the source. doWork runs on the IO dispatcher and copies the main object, then the
 * thumbnail when one is named, and then deletes the sources. After that it points the destination
 * media row at the new paths. Last, it sends a move request for the source identifier and a media
 * request for the reloaded destination row. Unlike the upload classes, it prints every exception
 * and returns normally instead of rethrowing.
 */
package app.alredex.s3

import android.util.Log
import com.amazonaws.services.s3.model.CopyObjectRequest
import com.bravelor.app.alreDex.newMoveTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveWork(private val task: newMoveTask) {

    suspend fun doWork(): Unit = withContext(Dispatchers.IO) {
        try {
            Log.e("Khela", "Hobe")
            task.initS3Client()

            // A missing userId or deviceToken throws a NullPointerException here, which the outer
            // catch prints, so the move ends before any copy.
            task.userId = task.inputData.getString("userId")!!
            task.deviceToken = task.inputData.getString("deviceToken")!!
            val sourceContentDirUID = task.inputData.getString("serverPathSrc")
            val destinationContentDirUID = task.inputData.getString("serverPathDst")
            val sourceItemName = task.inputData.getString("srcItemName")
            val destinationItemName = task.inputData.getString("dstItemName")
            val sourceIdentifier = task.inputData.getString("srcIdentifier")
            val destinationIdentifier = task.inputData.getString("dstIdentifier")
            val sourceThumbName = task.inputData.getString("thumbNameSrc")
            val destinationThumbName = task.inputData.getString("thumbNameDst")

            var errorTag: String? = null
            var errorMsg: String? = null

            // A failed main-file copy is printed and ends the move; the thumb, delete and database
            // steps do not run.
            try {
                Log.d("SAFE>>Source Data", sourceContentDirUID + "   " + sourceItemName);
                Log.d("SAFE>>Destin Data", destinationContentDirUID + "   " + destinationItemName);

                // CopyObjectRequest takes source bucket, source key, destination bucket and
                // destination key, so the serverPath values go in the bucket positions and the
                // item names are the keys.
                var requestObj = CopyObjectRequest(sourceContentDirUID, sourceItemName,
                    destinationContentDirUID, destinationItemName);
                var resultObj = task.s3Client.copyObject(requestObj)
                Log.e("SAFE>>S3", "Main file copied:" + resultObj.eTag)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return@withContext
            }

            // Set only after the thumb copy succeeds, so it stays empty when that copy throws.
            var destinationThumbPath:String = "";

            if (sourceThumbName == null || sourceThumbName.isEmpty()) {
                errorTag = "SAFE>>thumb:Error"
                errorMsg = "Thumb file not exists"
            } else {
                try {
                    // Thumbnails use the same location with "/thumbnail" appended, so "dirA" and
                    // "dirB" become "dirA/thumbnail" and "dirB/thumbnail".
                    var requestObj =  CopyObjectRequest(sourceContentDirUID + "/thumbnail", sourceThumbName,
                        destinationContentDirUID + "/thumbnail", destinationThumbName);
                    Log.d("SAFE>>Copy obj resp", "" + task.s3Client.copyObject(requestObj))
                    destinationThumbPath = destinationContentDirUID + "/thumbnail/" + destinationThumbName;

                    Log.d("SAFE>>S3", "Thumb file copied");
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorTag = "SAFE>>S3:Error"
                    errorMsg = "Thumb file not copied"
                }
            }


            // Thumb problems are only logged; they do not stop the main-file delete and database steps.
            if (errorTag != null) {
                Log.e(errorTag, errorMsg)
            }

            try {
                try {
                    // The source is deleted only after the main copy succeeded. The source
                    // thumbnail is deleted only when its copy succeeded, which a non-empty
                    // destinationThumbPath signals.
                    task.s3Client.deleteObject(sourceContentDirUID, sourceItemName)
                    if (destinationThumbPath.isNotEmpty()) {
                        task.s3Client.deleteObject(sourceContentDirUID + "/thumbnail", sourceThumbName)
                    }
                    Log.d("SAFE>>S3", "items deleted");
                }
                catch(ex:Exception){
                    // Failing to delete the source objects does not stop the move
                }

               Log.d("SAFE>>updating db", "" + destinationIdentifier + "....." + destinationItemName + "...." + destinationContentDirUID);

                // When no thumb was named or its copy failed, the thumb path written is the empty
                // string. A null destination identifier throws here and is printed by the catch
                // below, which skips both requests.
                task.getDatabase().mediaDao().updateOfflinePath(destinationIdentifier!!, destinationContentDirUID + "/" + destinationItemName, destinationThumbPath);

                val data = task.getDatabase().mediaDao().getByIdentifier(destinationIdentifier!!)
                task.sendMoveRequest(sourceIdentifier!!)
                task.sendMediaRequest(data);


            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

}
