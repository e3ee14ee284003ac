/*
 * Runs the copy body on Dispatchers.IO, so its blocking S3 and database calls run on that pool.
 */
package app.alredex.s3

import com.bravelor.app.alreDex.newCopyTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyTaskWorkCoroutine(private val task: newCopyTask) {
    suspend fun run() = withContext(Dispatchers.IO) {
        CopyTaskBodyCoroutine(task).run()
    }

}
