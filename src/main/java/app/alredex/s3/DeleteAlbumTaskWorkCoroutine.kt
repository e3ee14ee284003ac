package app.alredex.s3

import com.bravelor.app.alreDex.newDeleteAlbumTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAlbumTaskWorkCoroutine(private val task: newDeleteAlbumTask) {
    /**
     * Runs the body on the IO dispatcher; the caller's context resumes once it returns.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        DeleteAlbumBodyCoroutine(task).run()
    }

}
