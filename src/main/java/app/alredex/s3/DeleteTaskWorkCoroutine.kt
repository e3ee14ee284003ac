/*
 * Runs the delete body on Dispatchers.IO, so its blocking S3 calls run on that pool.
 */
package app.alredex.s3

import com.bravelor.app.alreDex.newDeleteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTaskWorkCoroutine(private val task: newDeleteTask) {
    suspend fun run() = withContext(Dispatchers.IO) {
        DeleteTaskBodyCoroutine(task).run()
    }

}
