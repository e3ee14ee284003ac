/*
 * Deletes the album being edited, first from the local database and then from the server. After
 * removeAlbum it shows progress and sends deleteAlbums with a one-element albumsId array and the
 * user id. The reply goes to a DeleteAlbumCallback built with the same activity. invoke runs the
 * body synchronously, and JSON exceptions escape unchanged through sneakyThrow.
 */
package app.home.callbacks;

import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.MediaApi;
import app.data.dao.AlbumRepository;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$removeAlbumFromDb$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RemoveAlbumCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EditAlbumActivity activity;

    public RemoveAlbumCoroutine(EditAlbumActivity activity, kotlin.coroutines.Continuation<? super RemoveAlbumCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RemoveAlbumCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        RemoveAlbumCoroutine coroutine = new RemoveAlbumCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Local removal comes first, and nothing here restores the row if the server request
            // later fails.
            AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
            String identifier = this.activity.getAlbum().getIdentifier();
            albumRepository.removeAlbum(identifier);
            final EditAlbumActivity editActivity = this.activity;
            JSONArray jSONArray = new JSONArray();
            editActivity.showProgress();
            jSONArray.put(editActivity.getAlbum().getIdentifier());
            // For album id "a7" and user "u1" the body becomes {"albumsId":["a7"],"userId":"u1"}.
            JSONObject jSONObject = new JSONObject().put("albumsId", jSONArray);
            jSONObject.put("userId", editActivity.getUserId());
            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
            String json = jSONObject.toString();
            // Sent with enqueue, so this method returns before the server answers.
            MediaApi.Companion.instance.getApi().deleteAlbums(editActivity.authorizationHeader(), editActivity.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new DeleteAlbumCallback(editActivity));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
