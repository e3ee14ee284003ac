package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.DocCopyTaskCallback
import app.alredex.s3.DocCopyTaskWorkCoroutine
import com.bravelor.app.data.beans.MediaData

/**
 * Copies a document into another album's folder in S3, then saves the copy's record
 * (DocCopyTaskBodyCoroutine).
 */
class newDocCopyTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        DocCopyTaskWorkCoroutine(this).run()
        return Result.success()
    }

    fun sendDocCopyRequest(media: MediaData) = saveMedia(MediaData.getDocJson(applicationContext, media), DocCopyTaskCallback(this))
}
