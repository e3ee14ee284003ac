package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.data.beans.DeleteMediaResp;

/**
 * Answer of the server to the deletion of an album's media (DeleteMediaCoroutine). The album is
 * removed whatever the answer, so the outcome is only logged.
 */
public final class MediaDeleteCallback implements retrofit2.Callback<DeleteMediaResp> {

    @Override
    public final void onResponse(retrofit2.Call<DeleteMediaResp> call, retrofit2.Response<DeleteMediaResp> response) {
        if (response.isSuccessful()) {
            Log.e("deleted media ", "successfully");
        } else {
            Log.e("deleted media ", "failed: " + response.code());
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<DeleteMediaResp> call, Throwable t) {
        t.printStackTrace();
    }
}
