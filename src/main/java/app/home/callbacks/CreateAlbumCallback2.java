/*
 * Receives the result of the create-album network call made from CreateAlbumActivity. Every
 * outcome first dismisses the activity's progress indicator. A successful response with a body
 * closes the activity with result code -1, Activity.RESULT_OK. A failed HTTP status has its error
 * body parsed as JSON and the reason field shown in an error dialog; if the body is not JSON or
 * has no reason, the server_error string is shown instead. A transport failure shows the
 * server_error dialog directly.
 */
package app.home.callbacks;

import app.album.callbacks.DebugLog;
import app.base.BaseActivity;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.CreateAlbumActivity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAlbumCallback2 implements retrofit2.Callback<RespCreateAlbumBean[]> {
    public final CreateAlbumActivity activity;

    public CreateAlbumCallback2(CreateAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<RespCreateAlbumBean[]> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.dismissProgress();
        CreateAlbumActivity createAlbumActivity = this.activity;
        String string = createAlbumActivity.getString(R.string.server_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.server_error)");
        createAlbumActivity.showMessageDialog("Error", string);
    }

    @Override
    public final void onResponse(retrofit2.Call<RespCreateAlbumBean[]> call, final retrofit2.Response<RespCreateAlbumBean[]> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            this.activity.dismissProgress();
            // isSuccessful covers status codes 200 to 299; a successful response with a null body
            // only dismisses the progress and leaves the activity open.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    this.activity.setResult(-1);
                    this.activity.finish();
                }
            } else {
                // the error body carries the reason as JSON
                okhttp3.ResponseBody body = response.errorBody();
                String error;
                // A missing error body, or a null string from it, becomes an empty string, which
                // new JSONObject rejects with JSONException, so the user sees the generic
                // server_error message. An IOException from body.string() is not caught by the
                // inner catch and goes through rethrow$.
                if (body == null || (error = body.string()) == null) {
                    error = "";
                }
                try {
                    JSONObject jsonObject2 = new JSONObject(error);
                    DebugLog.logWithJson("", jsonObject2, "asda");
                    BaseActivity baseActivity = this.activity;
                    // getString throws JSONException when reason is absent, so an error body such
                    // as {"message":"x"} also ends in the fallback dialog.
                    String string = jsonObject2.getString("reason");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"reason\")");
                    baseActivity.showMessageDialog("Error", string);
                } catch (JSONException e) {
                    this.activity.showMessageDialog("Error", this.activity.getString(R.string.server_error));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, by casting it to the inferred unchecked
     * type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
