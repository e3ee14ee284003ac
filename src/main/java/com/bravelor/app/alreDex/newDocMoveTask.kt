package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.DocMoveTaskCallback
import app.alredex.s3.DocMoveTaskWorkCoroutine
import com.bravelor.app.data.beans.MediaData

/**
 * Moves a document to another album's folder in S3, then moves its record (DocMoveTaskBodyCoroutine).
 */
class newDocMoveTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        DocMoveTaskWorkCoroutine(this).run()
        return Result.success()
    }

    fun sendMediaRequest(media: MediaData) = saveMedia(MediaData.getDocJson(applicationContext, media), DocMoveTaskCallback(this))
}
