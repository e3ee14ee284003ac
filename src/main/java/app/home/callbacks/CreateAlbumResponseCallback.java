package app.home.callbacks;

import android.app.Activity;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONException;
import org.json.JSONObject;


import app.album.callbacks.DebugLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of creating an album from EditAlbumActivity.
 */
public final class CreateAlbumResponseCallback implements retrofit2.Callback<RespCreateAlbumBean[]> {

    public final EditAlbumActivity activity;

    public CreateAlbumResponseCallback(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call<RespCreateAlbumBean[]> call, retrofit2.Response<RespCreateAlbumBean[]> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            // Progress is dismissed first on every response, success or error.
            activity.dismissProgress();

            if (response.isSuccessful()) {
                // Only a non-null body sets RESULT_OK and finishes; otherwise the screen stays as
                // it is.
                if (response.body() != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {

                okhttp3.ResponseBody errorBody = response.errorBody();
                try {
                    String errorString = errorBody != null ? errorBody.string() : "";
                    if (errorString == null) {
                        errorString = "";
                    }
                    // Unlike SharedAlbumResponseCallback, "reason" is required here. A missing key, or
                    // a body that is not a JSON object, shows the generic server error instead.
                    JSONObject jsonObject = new JSONObject(errorString);
                    DebugLog.logWithJson("", jsonObject, "asda");

                    String title = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                    String message = jsonObject.getString("reason");
                    Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(\"reason\")");

                    activity.showMessageDialog(title, message);
                } catch (JSONException e) {
                    activity.showMessageDialog(activity.getString(R.string.error),
                            activity.getString(R.string.server_error));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<RespCreateAlbumBean[]> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network failure: dismisses progress and shows the generic server error.
        activity.dismissProgress();

        String title = activity.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
        String message = activity.getString(R.string.server_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.server_error)");
        activity.showMessageDialog(title, message);
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
