/*
 * Creates a new album for a shared link and saves it to the server. AlbumData.Companion builds it
 * from albumName and sharedAlbumId. Its JSON is wrapped in an "albums" array and sent with
 * saveAlbums, and the reply goes to SharedAlbumCreateCallback with the album, shared id, cover
 * name and token. All four strings are copied unchanged into each instance made by create and
 * invoke, and invoke runs the body at once.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.MediaApi;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$checkSharedAlbum$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SharedAlbumCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String albumName;
    // coverName and sharedToken play no part in building the album or the request body. They only
    // travel on to the callback.
    public final String coverName;
    public final String sharedAlbumId;
    public final String sharedToken;
    public final DashboardActivity activity;

    public SharedAlbumCoroutine(DashboardActivity activity, String albumName, String sharedAlbumId, String coverName, String sharedToken, kotlin.coroutines.Continuation<? super SharedAlbumCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.albumName = albumName;
        this.sharedAlbumId = sharedAlbumId;
        this.coverName = coverName;
        this.sharedToken = sharedToken;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SharedAlbumCoroutine(this.activity, this.albumName, this.sharedAlbumId, this.coverName, this.sharedToken, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SharedAlbumCoroutine coroutine = new SharedAlbumCoroutine(this.activity, this.albumName, this.sharedAlbumId, this.coverName, this.sharedToken, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Only albumName and sharedAlbumId go into the new album. The cover name and token are
            // applied, if at all, after the server replies.
            final AlbumData album = AlbumData.Companion.getSharedNewAlbum(this.activity, this.albumName, this.sharedAlbumId);
            Log.e("NEW ALBUM CREATED", androidx.activity.e_2.a("::").append(new com.google.gson.Gson().toJson(album)).toString());
            final DashboardActivity dashboard = this.activity;
            // Final locals holding the same values as the fields, captured for the callback below.
            final String albumId = this.sharedAlbumId;
            final String cover = this.coverName;
            final String token = this.sharedToken;
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(AlbumData.Companion.getAlbumJson(dashboard, album));
            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
            // For one album the body is {"albums":[<album json>]}, a one-element array holding
            // exactly the album built above.
            String json = new JSONObject().put("albums", jSONArray).toString();
            // Asynchronous: this method returns Unit at once, and success or failure of the save
            // is seen only by SharedAlbumCreateCallback.
            MediaApi.Companion.instance.getApi().saveAlbums(dashboard.authorizationHeader(), dashboard.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new SharedAlbumCreateCallback(dashboard, album, albumId, cover, token));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // JSON exceptions are rethrown as the original throwable, not wrapped.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
