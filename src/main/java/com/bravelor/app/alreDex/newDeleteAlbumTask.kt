/*
 * A worker whose body is DeleteAlbumTaskWorkCoroutine.run. It reports success whenever run
 * returns; an exception from run escapes doWork instead.
 */
package com.bravelor.app.alreDex

import android.content.Context
import androidx.work.WorkerParameters
import app.alredex.s3.DeleteAlbumTaskWorkCoroutine

/**
 * Deletes an album's folder in S3 (DeleteAlbumBodyCoroutine).
 */
class newDeleteAlbumTask(context: Context, workerParams: WorkerParameters) : S3Task(context, workerParams) {
    override suspend fun doWork(): Result {
        DeleteAlbumTaskWorkCoroutine(this).run()
        return Result.success()
    }
}
