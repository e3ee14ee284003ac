/*
 * Deletes the S3 bucket named by the albumPath input, but only if a head request does not report
 * it missing. The userId and deviceToken inputs are only checked for presence; if either is
 * missing, the run ends. Service errors other than 301, 403 and 404 are rethrown from the probe.
 * The outer catch prints every exception and does not pass it on.
 */
package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDeleteAlbumTask
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.s3.model.DeleteBucketRequest
import com.amazonaws.services.s3.model.HeadBucketRequest

class DeleteAlbumBodyCoroutine(val task: newDeleteAlbumTask) {
    suspend fun run() {
        try {
            Log.e("Khela","Hobe")
            task.initS3Client()
            task.inputData.getString("userId")!!
            task.inputData.getString("deviceToken")!!
            val srcPath = task.inputData.getString("albumPath")
            val client = task.s3Client
            // Starts true, so a successful head request leads straight to the delete.
            var isBucketExits = true

            // Probe the bucket; a 301 or 403 response still means it exists
            try {
                client.headBucket(HeadBucketRequest(srcPath))
            }
            catch (se: AmazonServiceException) {
                // Only 404 clears the flag; any other code, such as 500, is rethrown and skips the
                // delete.
                val code = se.statusCode
                if (code != 301) {
                    if (code != 403) {
                        if (code != 404) throw se
                        else isBucketExits = false
                    }
                }
            }
            if(isBucketExits){
                // This is the same client used for the probe.
                val deleteClient = task.s3Client
                // deleteBucket refuses a null bucket name, and drops the bucket's cached region
                // only after the delete returns.
                deleteClient.deleteBucket(DeleteBucketRequest(srcPath))
                Log.e("S3","bucket deleted")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
