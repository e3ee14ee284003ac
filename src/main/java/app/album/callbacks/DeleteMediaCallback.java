/*
 * Handles the reply to a delete-media request for the album screen. A success closes the progress
 * indicator and logs once a body is present. An error response is only logged, as parsed JSON when
 * it parses and as raw text otherwise. A network failure closes progress and prints the stack
 * trace.
 */
package app.album.callbacks;

import android.util.Log;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.DeleteMediaResp;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeleteMediaCallback implements retrofit2.Callback<DeleteMediaResp> {
    public final AlbumDetailsActivity activity;

    @Override
    public final void onResponse(retrofit2.Call<DeleteMediaResp> call, retrofit2.Response<DeleteMediaResp> response) {
        try {
            if (response.isSuccessful()) {
                activity.dismissProgress();
                if (response.body() != null) {
                    Log.d("SAFE>>deleted media ", "successfully");
                }
            } else {
                okhttp3.ResponseBody errorBody = response.errorBody();
                String errorText;
                // A missing error body, or one whose text is null, is logged as an empty string.
                // Reading the text consumes the body.
                if (errorBody == null || (errorText = errorBody.string()) == null) {
                    errorText = "";
                }
                try {
                    // An empty or non-JSON body makes the JSONObject constructor throw, so the
                    // fallback logs the raw text instead.
                    DebugLog.logWithJson("", new JSONObject(errorText), "SAFE>>");
                } catch (JSONException e) {
                    Log.d("SAFE>>", errorText);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, including an IOException from reading the error body, leaves
            // onResponse unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public DeleteMediaCallback(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call<DeleteMediaResp> call, Throwable th) {
        activity.dismissProgress();
        th.printStackTrace();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
