/*
 * A worker that runs DocUploadWork and asks for a retry instead of success when that throws any
 * Exception. sendDocUploadRequest saves the document's record, and DocUploadTaskCallback handles
 * the reply.
 */
package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.DocUploadTaskCallback
import app.alredex.s3.DocUploadWork
import com.bravelor.app.data.beans.MediaData

/**
 * Uploads a document to S3, then saves its record (DocUploadWork).
 */
class newDocUploadTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            DocUploadWork(this).doWork()
        } catch (e: Exception) {
            // A retry reruns the whole doWork later, under the work request's backoff.
            return Result.retry()
        }
        return Result.success()
    }

    fun sendDocUploadRequest(media: MediaData) = saveMedia(MediaData.getDocJson(applicationContext, media), DocUploadTaskCallback(this))
}
