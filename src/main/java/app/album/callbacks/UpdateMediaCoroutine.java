package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import app.media2.sm1;

/**
 * Reloads one media row by identifier and swaps it into activity.selectedDocs; a null identifier
 * skips the lookup.
 */
@ub.e_2(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$updateMedia$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateMediaCoroutine extends ub.h_2 implements yb.p {
    public final String mediaIdentifier;
    public final AlbumDetailsActivity activity;

    public UpdateMediaCoroutine(String str, AlbumDetailsActivity albumDetailsActivity, sb.d_2<? super UpdateMediaCoroutine> continuation) {
        super(continuation);
        this.mediaIdentifier = str;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new UpdateMediaCoroutine(this.mediaIdentifier, this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        sb.d_2 completion = (sb.d_2) continuation;
        UpdateMediaCoroutine coroutine = new UpdateMediaCoroutine(mediaIdentifier, activity, completion);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        String str = this.mediaIdentifier;
        MediaData byIdentifier = str != null ? this.activity.getDatabase().mediaDao().getByIdentifier(str) : null;
        zb.n_2 changedFlag = new zb.n_2();
        // Replace the matching entry in place and refresh its row
        for (MediaData mediaData : this.activity.selectedDocs) {
            if (byIdentifier != null && gc.k_2.s(byIdentifier.getIdentifier(), mediaData.getIdentifier(), false)) {
                // indexOf returns the first equal entry.
                int index = this.activity.selectedDocs.indexOf(mediaData);
                this.activity.selectedDocs.set(index, byIdentifier);
                // The row refresh and the later add are posted with runOnUiThread because views
                // may only be touched on the main thread.
                this.activity.runOnUiThread(new AdapterNotifyRunnable(this.activity, index));
                changedFlag.v = true;
            }
        }
        this.activity.runOnUiThread(new AddMediaRunnable(changedFlag, this.activity, byIdentifier));
        return pb.l_2.a;
    }
}
