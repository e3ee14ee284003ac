package app.home.callbacks;

import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONObject;

import app.data.dao.AlbumRepository;
import app.media2.sm1;

/**
 * Stores jsonData as text against the current album's identifier through the repository. No
 * network request is made.
 */
@ub.e_2(c = "com.bravelor.app.home.EditAlbumActivity$savePassword$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class SavePasswordCoroutine extends ub.h_2 implements yb.p {
    public final EditAlbumActivity activity;
    public final JSONObject jsonData;

    public SavePasswordCoroutine(EditAlbumActivity activity, JSONObject jsonData, sb.d_2<? super SavePasswordCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.jsonData = jsonData;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new SavePasswordCoroutine(this.activity, this.jsonData, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SavePasswordCoroutine coroutine = new SavePasswordCoroutine(this.activity, this.jsonData, (sb.d_2) obj);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
        String identifier = this.activity.getAlbum().getIdentifier();
        // The object is serialised at this point. Changes made to jsonData afterwards are not
        // stored.
        String json = this.jsonData.toString();
        // The key is the album identifier read from the activity when the body runs.
        albumRepository.addPhotoToAlbum(identifier, json);
        return pb.l_2.a;
    }
}
