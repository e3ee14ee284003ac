/*
 * Retrofit callback for the dashboard's album list request. A successful response with at least
 * one album logs the count and hands the array to a SetAlbumsJob started through p8.a_2.e on
 * GlobalScope. On that path this callback does not call dismissProgress. An empty or null body
 * only hides progress. An HTTP error hides progress and shows the server's "reason" text in a
 * dialog. A network failure shows the generic server_error text.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.R;
import app.base.BaseActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class AlbumListCallback implements retrofit2.Callback<AlbumData[]> {
    public final DashboardActivity activity;

    @Override
    public final void onResponse(retrofit2.Call<AlbumData[]> call, retrofit2.Response<AlbumData[]> response) {
        try {
            if (response.isSuccessful()) {
                // A null body and a zero-length array are handled the same way: no job starts.
                if (response.body() != null && ((AlbumData[]) response.body()).length > 0) {
                    Log.e("albums", androidx.activity.e_2.a("").append(((AlbumData[]) response.body()).length).toString());
                    DashboardActivity dashboardActivity = this.activity;
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    p8.a_2.e(GlobalScope.INSTANCE, null, new SetAlbumsJob(dashboardActivity, (AlbumData[]) body, null), 3);
                } else {
                    this.activity.dismissProgress();
                }
                return;
            }
            this.activity.dismissProgress();
            String reason;
            try {
                JSONObject jsonObject;
                // ResponseBody.string() consumes the error stream, so it is read once. A null text
                // becomes empty.
                if (response.errorBody() != null) {
                    okhttp3.ResponseBody responseBody = response.errorBody();
                    String errorText = responseBody != null ? responseBody.string() : null;
                    if (errorText == null) {
                        errorText = "";
                    }
                    jsonObject = new JSONObject(errorText);
                } else {
                    jsonObject = new JSONObject("");
                }
                // Any JSONException falls back to server_error: from a missing "reason" field, an
                // empty text, or text that is not a JSON object. Example: an error body
                // {"reason":"Not allowed"} shows "Not allowed", while a plain "Bad Gateway" body
                // shows server_error.
                reason = jsonObject.getString("reason");
            } catch (JSONException e) {
                reason = this.activity.getString(R.string.server_error);
            }
            BaseActivity baseActivity = this.activity;
            baseActivity.showMessageDialog("Error", reason);
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave c() unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<AlbumData[]> call, Throwable t) {
        // The throwable is ignored. The user sees only the generic message after progress is
        // hidden.
        this.activity.dismissProgress();
        DashboardActivity dashboardActivity = this.activity;
        String message = dashboardActivity.getString(R.string.server_error);
        dashboardActivity.showMessageDialog("Error", message);
    }

    public AlbumListCallback(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
