package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.MoveMediaCallback
import app.alredex.s3.MoveWork
import com.bravelor.app.data.beans.MediaData

/**
 * Moves an item and its thumbnail to another album's folder in S3, then moves its record (MoveWork).
 */
class newMoveTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        MoveWork(this).doWork()
        return Result.success()
    }

    fun sendMediaRequest(media: MediaData) = saveMedia(MediaData.getMediaJson(applicationContext, media), MoveMediaCallback(this))
}
