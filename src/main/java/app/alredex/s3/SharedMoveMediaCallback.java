package app.alredex.s3;

import app.album.callbacks.DebugLog;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import com.bravelor.app.alreDex.newSharedDownloadTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;


import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.GlobalScope;

/**
 * b only prints call failures. c either passes the response on to SharedMoveMediaResponseLambda or
 * logs the text read from response.errorBody().
 */
public final class SharedMoveMediaCallback implements Callback<RespCreateMediaBean[]> {
    public final newSharedDownloadTask task;

    public SharedMoveMediaCallback(newSharedDownloadTask newshareddownloadtask) {
        this.task = newshareddownloadtask;
    }

    @Override
    public final void onFailure(Call<RespCreateMediaBean[]> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void onResponse(Call<RespCreateMediaBean[]> call, Response<RespCreateMediaBean[]> response) {
        String strReadString;
        try {
            // If response.isSuccessful() is true but response.body() is null, nothing is updated or logged.
            if (response.isSuccessful()) {
                if (response.body() == null) {
                    return;
                }
                p8.a_2.e(GlobalScope.INSTANCE, null, new SharedMoveMediaResponseLambda(this.task, response, null), 3);
                return;
            }
            ResponseBody errorBody = response.errorBody();
            // An absent response.errorBody(), or a null read from it, falls back to an empty string before
            // parsing.
            if (errorBody == null || (strReadString = errorBody.string()) == null) {
                strReadString = "";
            }
            // Text that is not a JSON object makes JSONObject throw JSONException, which is printed
            // here rather than rethrown.
            try {
                DebugLog.logWithJson("", new JSONObject(strReadString), "asda");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unwrapped and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
