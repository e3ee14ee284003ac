package app.home.callbacks;

import android.app.Activity;

import com.bravelor.app.home.EditAlbumActivity;

import app.data.dao.AlbumRepository;
import app.media2.sm1;

/**
 * Reloads the current album from the repository, then hands follow-up work to the main thread.
 */
@ub.e_2(c = "com.bravelor.app.home.EditAlbumActivity$selectImageResult$1$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectImageCoroutine extends ub.h_2 implements yb.p {
    public final EditAlbumActivity activity;

    public SelectImageCoroutine(EditAlbumActivity activity, sb.d_2<? super SelectImageCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new SelectImageCoroutine(this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SelectImageCoroutine coroutine = new SelectImageCoroutine(this.activity, (sb.d_2) obj);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        EditAlbumActivity editActivity = this.activity;
        AlbumRepository albumRepository = editActivity.getDatabase().albumDao();
        String identifier = this.activity.getAlbum().getIdentifier();
        // The lookup uses the current album's identifier. The result replaces the activity's album
        // before the main-thread task runs.
        editActivity.setAlbum(albumRepository.getAlbumByName(identifier));
        Activity uiActivity = this.activity;
        // runOnUiThread runs the task immediately when already on the main thread, and otherwise
        // posts it.
        uiActivity.runOnUiThread(new com.revenuecat.purchases.f_2(uiActivity, 2));
        return pb.l_2.a;
    }
}
