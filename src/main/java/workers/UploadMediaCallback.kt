package workers

import android.util.Log
import com.bravelor.app.alreDex.newUploadTask
import com.bravelor.app.data.beans.RespCreateMediaBean
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The backend's answer to newUploadTask.uploadMedia: as with a copy or move (CopyTaskCallback), the uploaded item's
 * row gets the server id it was saved under. A failure is only logged.
 */
class UploadMediaCallback(private val task: newUploadTask) : Callback<Array<RespCreateMediaBean>> {
    override fun onResponse(call: Call<Array<RespCreateMediaBean>>, response: Response<Array<RespCreateMediaBean>>) {
        val saved = response.body()?.firstOrNull()
        if (saved == null) {
            Log.e("SAFE>>upload", "media not saved: " + response.code())
            return
        }
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            newUploadTask.getDatabase(task).mediaDao().updatePathByIdentifier(saved.id!!, saved.identifier!!)
        }
    }

    override fun onFailure(call: Call<Array<RespCreateMediaBean>>, t: Throwable) = t.printStackTrace()
}
