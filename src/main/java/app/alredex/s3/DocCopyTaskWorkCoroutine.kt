/*
 * Runs the document copy body on Dispatchers.IO, so its blocking S3 and database calls run on that
 * pool.
 */
package app.alredex.s3

import com.bravelor.app.alreDex.newDocCopyTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocCopyTaskWorkCoroutine(private val task: newDocCopyTask) {
    suspend fun run() = withContext(Dispatchers.IO) {
        DocCopyTaskBodyCoroutine(task).run()
    }

}
