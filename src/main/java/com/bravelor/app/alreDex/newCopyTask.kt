package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.CopyTaskCallback
import app.alredex.s3.CopyTaskWorkCoroutine
import com.bravelor.app.data.beans.MediaData

/**
 * Copies an item and its thumbnail into another album's folder in S3, then saves the copy's record
 * (CopyTaskBodyCoroutine).
 */
class newCopyTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        CopyTaskWorkCoroutine(this).run()
        return Result.success()
    }

    fun sendCopyRequest(media: MediaData) = saveMedia(MediaData.getMediaJson(applicationContext, media), CopyTaskCallback(this))
}
