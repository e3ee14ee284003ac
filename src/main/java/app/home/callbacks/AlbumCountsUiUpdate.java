package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.album.callbacks.DialogRunnable2;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$getAlbumsNSetCounts$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCountsUiUpdate extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;

    public AlbumCountsUiUpdate(DashboardActivity activity, sb.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2 b(Object obj, sb.d_2 completion) {
        return new AlbumCountsUiUpdate(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumCountsUiUpdate) b(obj, (sb.d_2) obj2)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        // Sorting comes before the count refresh. View work goes through runOnUiThread because
        // Android views may only be touched on the main thread.
        DashboardActivity.sortAlbums(activity);
        DashboardActivity.refreshAlbumCounts(activity);
        activity.runOnUiThread(new DialogRunnable2(activity, 2));
        return pb.l_2.a;
    }
}
