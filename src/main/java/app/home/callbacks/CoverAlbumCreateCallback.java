package app.home.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.CoverImageSelectionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.album.callbacks.DebugLog;
import app.base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import checks.Preconditions;
import okhttp3.ResponseBody;

/**
 * Callback of the create album API call on the cover image screen.
 * Finishes the activity with a result on success, otherwise shows the error reason.
 */
public final class CoverAlbumCreateCallback implements Callback<RespCreateAlbumBean[]> {
    public final CoverImageSelectionActivity activity;

    public CoverAlbumCreateCallback(CoverImageSelectionActivity activity) {
        this.activity = activity;
    }

    // === onResponse ===
    @Override
    public final void onResponse(Call<RespCreateAlbumBean[]> call, Response<RespCreateAlbumBean[]> response) {
        Preconditions.checkParameterNotNull(call, "call");
        Preconditions.checkParameterNotNull(response, "response");
        try {
            activity.dismissProgress();

            // A successful response with a null body leaves the screen open, with progress
            // dismissed and no message shown.
            if (response.isSuccessful()) {
                // album is created, response body is not null
                if (response.body() != null) {
                    // -1 is Activity.RESULT_OK, which tells the caller the album was created
                    // before this screen closes.
                    activity.setResult(-1);
                    activity.finish();
                }
            } else {
                String errorText;
                ResponseBody errorBody = response.errorBody();
                // With no error body the text is not valid JSON, so new JSONObject throws. That
                // error, or a missing "reason" key, ends up in the catch block, which shows the
                // generic server error message.
                if (errorBody == null || (errorText = errorBody.string()) == null) {
                    errorText = "";
                }

                JSONObject jsonObject = new JSONObject(errorText);
                DebugLog.logWithJson("", jsonObject, "asda");

                BaseActivity baseActivity = activity;
                String reason = jsonObject.getString("reason");
                Preconditions.checkExpressionNotNull(reason, "jsonObject.getString(\"reason\")");
                baseActivity.showMessageDialog("Error", reason);
            }
        } catch (JSONException e) {
            activity.showMessageDialog("Error", activity.getString(R.string.server_error));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // === onFailure ===
    @Override
    public final void onFailure(Call<RespCreateAlbumBean[]> call, Throwable t) {
        Preconditions.checkParameterNotNull(call, "call");
        Preconditions.checkParameterNotNull(t, "t");
        activity.dismissProgress();

        BaseActivity baseActivity = activity;
        String serverError = activity.getString(R.string.server_error);
        Preconditions.checkExpressionNotNull(serverError, "getString(R.string.server_error)");
        baseActivity.showMessageDialog("Error", serverError);
    }

    // === rethrow (Kotlin interop helper) ===
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
