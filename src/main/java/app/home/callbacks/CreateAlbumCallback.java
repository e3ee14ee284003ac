/*
 * Receives the Retrofit reply to the create-album request made from CreateAlbumActivity. A
 * successful, non-empty RespCreateAlbumBean array goes into a new UpdateAlbumDbJob, which is
 * passed to p8.a_2.e with GlobalScope. An HTTP error body becomes a message dialog, and a
 * transport failure shows the generic server_error text. On every route the activity's progress is
 * dismissed first.
 */
package app.home.callbacks;

import app.base.BaseActivity;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.CreateAlbumActivity;
import app.album.callbacks.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class CreateAlbumCallback implements retrofit2.Callback<RespCreateAlbumBean[]> {

    public CreateAlbumCallback(final CreateAlbumActivity activity) {
        this.activity = activity;
    }

    public final CreateAlbumActivity activity;

    @Override
    public final void onResponse(final retrofit2.Call<RespCreateAlbumBean[]> call, final retrofit2.Response<RespCreateAlbumBean[]> response) {
        try {

            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            // Progress is dismissed before the status check, so it closes even when a successful
            // body is null or empty and nothing else happens.
            activity.dismissProgress();

            if (response.isSuccessful()) {

                RespCreateAlbumBean[] body = response.body();

                if (body != null && body.length > 0) {

                    p8.a_2.e(GlobalScope.INSTANCE, null, new UpdateAlbumDbJob(body, activity, null), 3);
                }
            } else {

                activity.dismissProgress();

                okhttp3.ResponseBody errorBody = response.errorBody();

                String responseBody = "";

                if (errorBody != null) {

                    // ResponseBody.string() reads the stream once and can throw IOException, which
                    // leaves through sneakyThrow.
                    String errorText = errorBody.string();

                    if (errorText != null) {
                        responseBody = errorText;
                    }
                }

                // A body that is not JSON and one without a reason field both raise JSONException,
                // so either case falls back to the localized server_error text.
                String str;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);

                    DebugLog.logWithJson("", jsonObject, "asda");

                    str = jsonObject.getString("reason");
                } catch (JSONException e) {
                    str = this.activity.getString(R.string.server_error);
                }

                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullExpressionValue(str, "jsonObject.getString(\"reason\")");
                activity.showMessageDialog("Error", str);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(final retrofit2.Call<RespCreateAlbumBean[]> call, final Throwable t) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        activity.dismissProgress();

        String str_2 = activity.getString(R.string.server_error);
        Intrinsics.checkNotNullExpressionValue(str_2, "getString(R.string.server_error)");
        activity.showMessageDialog("Error", str_2);
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, checked or not, without wrapping it.
        throw (T) thrown;
    }
}
