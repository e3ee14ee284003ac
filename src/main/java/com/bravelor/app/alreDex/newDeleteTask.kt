package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.DeleteTaskWorkCoroutine

/**
 * Deletes an item and its thumbnail from S3 (DeleteTaskBodyCoroutine).
 */
class newDeleteTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        DeleteTaskWorkCoroutine(this).run()
        return Result.success()
    }
}
