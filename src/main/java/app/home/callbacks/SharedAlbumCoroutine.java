package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.MediaApi;
import app.media2.sm1;

/**
 * Creates a local album for a shared album id and uploads it through saveAlbums. The callback
 * receives that album together with the shared id, cover name and token.
 */
@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$checkSharedAlbum$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SharedAlbumCoroutine extends ub.h_2 implements yb.p {
    public final String albumName;
    public final String coverName;
    public final String sharedAlbumId;
    public final String sharedToken;
    public final DashboardActivity activity;

    public SharedAlbumCoroutine(DashboardActivity activity, String albumName, String sharedAlbumId, String coverName, String sharedToken, sb.d_2<? super SharedAlbumCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.albumName = albumName;
        this.sharedAlbumId = sharedAlbumId;
        this.coverName = coverName;
        this.sharedToken = sharedToken;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        // All four strings are passed on, so the new instance carries the same inputs as this one.
        return (sb.d_2<pb.l_2>) (sb.d_2) new SharedAlbumCoroutine(this.activity, this.albumName, this.sharedAlbumId, this.coverName, this.sharedToken, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SharedAlbumCoroutine coroutine = new SharedAlbumCoroutine(this.activity, this.albumName, this.sharedAlbumId, this.coverName, this.sharedToken, (sb.d_2) obj);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        try {
            sm1.f(obj);
            // This one album object is used for both the request body and the callback, so both
            // see the same instance.
            final AlbumData album = AlbumData.Companion.getSharedNewAlbum(this.activity, this.albumName, this.sharedAlbumId);
            Log.e("NEW ALBUM CREATED", androidx.activity.e_2.a("::").append(new com.google.gson.Gson().toJson(album)).toString());
            // These locals hold the same values as the fields. They are only gathered for the
            // callback constructor.
            final DashboardActivity dashboard = this.activity;
            final String albumId = this.sharedAlbumId;
            final String cover = this.coverName;
            final String token = this.sharedToken;
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(AlbumData.Companion.getAlbumJson(dashboard, album));
            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
            // The body always holds exactly one entry, shaped {"albums":[<album json>]}.
            String json = new JSONObject().put("albums", jSONArray).toString();
            MediaApi.Companion.instance.getApi().saveAlbums(dashboard.authorizationHeader(), dashboard.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new SharedAlbumCreateCallback(dashboard, album, albumId, cover, token));
            return pb.l_2.a;
        } catch (Throwable e) {
            // The exception is rethrown unchanged, so callers see the original type.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
