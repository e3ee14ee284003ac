/*
 * Runs the document move body on Dispatchers.IO, so its blocking S3 and database calls run on that
 * pool.
 */
package app.alredex.s3

import com.bravelor.app.alreDex.newDocMoveTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocMoveTaskWorkCoroutine(private val task: newDocMoveTask) {
    suspend fun run() = withContext(Dispatchers.IO) {
        DocMoveTaskBodyCoroutine(task).run()
    }

}
