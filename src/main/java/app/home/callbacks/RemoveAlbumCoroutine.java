package app.home.callbacks;

import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.MediaApi;
import app.data.dao.AlbumRepository;
import app.media2.sm1;

/**
 * Removes the album from the local database, then asks the server to delete it.
 * AlbumDeleteCallback gets the reply.
 */
@ub.e_2(c = "com.bravelor.app.home.EditAlbumActivity$removeAlbumFromDb$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RemoveAlbumCoroutine extends ub.h_2 implements yb.p {
    public final EditAlbumActivity activity;

    public RemoveAlbumCoroutine(EditAlbumActivity activity, sb.d_2<? super RemoveAlbumCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new RemoveAlbumCoroutine(this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        RemoveAlbumCoroutine coroutine = new RemoveAlbumCoroutine(this.activity, (sb.d_2) obj);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        try {
            sm1.f(obj);
            AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
            String identifier = this.activity.getAlbum().getIdentifier();
            // The local row is removed before the request is sent. Nothing here restores it if the
            // request fails.
            albumRepository.removeAlbum(identifier);
            final EditAlbumActivity editActivity = this.activity;
            JSONArray jSONArray = new JSONArray();
            editActivity.showProgress();
            // The identifier is read from the activity again, so it must still hold the same album
            // after the local removal.
            jSONArray.put(editActivity.getAlbum().getIdentifier());
            // For example, the body is {"albumsId":["a7"],"userId":"u1"}.
            JSONObject jSONObject = new JSONObject().put("albumsId", jSONArray);
            jSONObject.put("userId", editActivity.getUserId());
            okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
            String json = jSONObject.toString();
            MediaApi.Companion.instance.getApi().deleteAlbums(editActivity.authorizationHeader(), editActivity.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new AlbumDeleteCallback(editActivity));
            return pb.l_2.a;
        } catch (Throwable e) {
            // The exception is rethrown unchanged, so JSON errors reach the caller as they are.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
