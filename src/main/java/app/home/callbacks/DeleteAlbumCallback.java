/*
 * Retrofit callback for deleting an album from EditAlbumActivity. Every response first hides
 * progress. A successful response with a body shows a toast, sets result -1 (RESULT_OK) and
 * finishes the activity. An error response only passes the parsed error JSON to
 * DebugLog.logWithJson, and a failure prints the stack trace and hides progress. Neither of those
 * paths tells the user anything.
 */
package app.home.callbacks;

import app.album.callbacks.DebugLog;
import com.bravelor.app.data.beans.DeleteMediaResp;
import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONObject;

public final class DeleteAlbumCallback implements retrofit2.Callback<DeleteMediaResp> {
    public final EditAlbumActivity activity;

    @Override
    public final void onResponse(retrofit2.Call<DeleteMediaResp> call, retrofit2.Response<DeleteMediaResp> response) {
        JSONObject jsonObject;
        try {
            this.activity.dismissProgress();
            if (response.isSuccessful()) {
                // A successful response with a null body returns without a toast, without setting
                // a result and without finishing the screen.
                if (response.body() != null) {
                    this.activity.showToast("Album deleted successfully");
                    this.activity.setResult(-1);
                    this.activity.finish();
                    return;
                }
                return;
            }
            if (response.errorBody() != null) {
                okhttp3.ResponseBody responseBody = response.errorBody();
                String errorText = responseBody != null ? responseBody.string() : null;
                if (errorText == null) {
                    errorText = "";
                }
                jsonObject = new JSONObject(errorText);
            } else {
                // A JSON error from an empty or non-JSON error body is caught below and only
                // printed. Any other throwable, such as an IOException from string(), is rethrown
                // unchecked.
                jsonObject = new JSONObject("");
            }
            DebugLog.logWithJson("", jsonObject, "asda");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<DeleteMediaResp> call, Throwable t) {
        t.printStackTrace();
        this.activity.dismissProgress();
    }

    public DeleteAlbumCallback(EditAlbumActivity editAlbumActivity) {
        this.activity = editAlbumActivity;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
