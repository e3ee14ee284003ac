package app.alredex.s3

import android.util.Log
import com.bravelor.app.alreDex.newDeleteAlbumTask
import s3client.S3Client
import s3exceptions.ServiceException
import s3model.DeleteBucketRequest
import s3model.ListRequest
import s3parse.ListParser
import validation.Validate

class DeleteAlbumBodyCoroutine(val task: newDeleteAlbumTask) {
    suspend fun run() {
        try {
            Log.e("Khela","Hobe")
            task.initS3Client()
            // Both keys must be present; the values are unused, but a missing one aborts the task.
            task.inputData.getString("userId")!!
            task.inputData.getString("deviceToken")!!
            val srcPath = task.inputData.getString("albumPath")
            val client = task.s3Client
            // Only a 404 from the probe below sets this to false.
            var isBucketExits = true

            // Probe the bucket; a 301 or 403 response still means it exists
            try {
                val bucketListRequest = ListRequest(srcPath)
                val bucketName = bucketListRequest.bucketName
                Validate.notNull(bucketName, "The bucketName parameter must be specified.")
                client.execute(client.buildRequest(bucketName, null, bucketListRequest, 5), ListParser(), bucketName, null)
            }
            catch (se: ServiceException) {
                // 404 marks the bucket absent and skips the delete; any code other than 301, 403
                // or 404 is rethrown to the outer catch.
                val code = se.code
                if (code != 301) {
                    if (code != 403) {
                        if (code != 404) throw se
                        else isBucketExits = false
                    }
                }
            }
            if(isBucketExits){
                val deleteClient = task.s3Client
                val deleteRequest = DeleteBucketRequest(srcPath)
                val bucketName = deleteRequest.bucketName
                Validate.notNull(bucketName, "The bucket name parameter must be specified when deleting a bucket")
                deleteClient.execute(deleteClient.buildRequest(bucketName, null, deleteRequest, 4), deleteClient.emptyResponseParser, bucketName, null)
                // The cache entry is removed only after the delete call returns, so an exception
                // from it leaves the entry in place.
                S3Client.bucketCache.remove(bucketName)
                Log.e("S3","bucket deleted")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
