/*
 * Handles the Retrofit reply to creating an album from the dashboard and, on success, chains a
 * second request for that album's media. A successful, non-empty RespCreateAlbumBean array gives
 * the album its server id from the first element. The callback then shows progress and posts a
 * JSON body to fetchMedia through MediaApi. That reply goes to a SharedAlbumResponseCallback
 * carrying the album id, data, hint, name and activity. HTTP errors and transport failures dismiss
 * progress and show an error dialog.
 */
package app.home.callbacks;

import android.util.Log;

import app.api.MediaApi;
import app.base.BaseActivity;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.DashboardActivity;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SharedAlbumCreateCallback implements retrofit2.Callback<RespCreateAlbumBean[]> {

    /**
     * The album data and the id, name and hint strings are held only to pass on to the follow-up
     * media request; the album data object is changed in place when the server id arrives.
     */
    public SharedAlbumCreateCallback(
            final DashboardActivity activity,
            final AlbumData albumData,
            final String albumId,
            final String albumName,
            final String albumHint
    ) {

        this.activity = activity;
        this.albumData = albumData;
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumHint = albumHint;
    }

    public final DashboardActivity activity;
    public final AlbumData albumData;
    public final String albumId;
    public final String albumName;
    public final String albumHint;

    @Override
    public final void onResponse(final retrofit2.Call<RespCreateAlbumBean[]> call, final retrofit2.Response<RespCreateAlbumBean[]> response) {
        try {

            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            if (response.isSuccessful()) {

                RespCreateAlbumBean[] body = response.body();

                // A successful response with a null or empty body falls through without any dialog
                // or request.
                if (body != null) {

                    Intrinsics.checkNotNull(body);

                    if (true ^ (body.length == 0)) {

                        DashboardActivity h = activity;
                        RespCreateAlbumBean[] resp = response.body();
                        Intrinsics.checkNotNull(resp);
                        AlbumData data = albumData;
                        String id = albumId;
                        String name = albumName;
                        String hint = albumHint;

                        int i = DashboardActivity.defaultValue;
                        Objects.requireNonNull(h);

                        if (!(resp.length == 0)) {
                            // Only the first element's id is used; any further elements are
                            // ignored.
                            data.setIdServer(resp[0].getId());
                            // Progress is shown here, and this callback does not dismiss it on the
                            // success path.
                            h.showProgress();

                            // Asks for page 1 with per set to 100, keyed by the user id and the
                            // album id.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("userId", h.getUserId());
                            jsonObject.put("albumId", id);
                            jsonObject.put("page", 1);
                            jsonObject.put("per", 100);

                            Log.e("SharedAlbum API", jsonObject + "");

                            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
                            String jsonString = jsonObject.toString();
                            Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
                            // The body is sent as application/json text; the authorization header
                            // and user id go alongside it in the fetchMedia call.
                            okhttp3.RequestBody requestBody = bodyFactory.create(jsonString, okhttp3.MediaType.Companion.parse("application/json"));

                            int apiFlag = MediaApi.defaultValue;
                            MediaApi.Companion.instance.getApi()
                                    .fetchMedia(h.authorizationHeader(), h.getUserId(), requestBody)
                                    .enqueue(new SharedAlbumResponseCallback(id, data, hint, name, h));
                        }
                    }
                }
            } else {
                activity.dismissProgress();

                okhttp3.ResponseBody errorBody = response.errorBody();

                String error = "";

                if (errorBody != null) {

                    String errorText = errorBody.string();

                    if (errorText != null) {
                        error = errorText;
                    }
                }

                // A body that is not valid JSON becomes an empty object, so it and a body without
                // a reason field both get the server_error text through optString.
                JSONObject errorJson;
                try {
                    errorJson = new JSONObject(error);
                } catch (org.json.JSONException e) {
                    errorJson = new JSONObject();
                }

                BaseActivity dashboard = activity;
                String jsonData = errorJson.optString("reason", activity.getString(R.string.server_error));
                Intrinsics.checkNotNullExpressionValue(jsonData, "jsonObject.getString(\"reason\")");
                dashboard.showMessageDialog("Error", jsonData);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(final retrofit2.Call<RespCreateAlbumBean[]> call, final Throwable t) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Failures with no HTTP response skip any body parsing and show the localized server_error
        // text.
        activity.dismissProgress();

        DashboardActivity h = activity;
        BaseActivity dashboard = h;
        String str = h.getString(R.string.server_error);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.server_error)");
        dashboard.showMessageDialog("Error", str);
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
