package app.home.callbacks;

import app.album.callbacks.UiUpdateRunnable;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$setAlbums$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SetAlbumsJob extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;
    public final AlbumData[] albums;

    public SetAlbumsJob(DashboardActivity activity, AlbumData[] albumDataArr, sb.d_2<? super SetAlbumsJob> continuation) {
        super(continuation);
        this.activity = activity;
        this.albums = albumDataArr;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new SetAlbumsJob(this.activity, this.albums, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetAlbumsJob job = new SetAlbumsJob(this.activity, this.albums, (sb.d_2) continuation);
        pb.l_2 unit = pb.l_2.a;
        job.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        this.activity.getDatabase().albumDao().saveAlbums(this.albums);
        DashboardActivity.sortAlbums(this.activity);
        DashboardActivity.setDefaultAlbum(this.activity);
        DashboardActivity dashboardActivity = this.activity;
        dashboardActivity.runOnUiThread(new UiUpdateRunnable(dashboardActivity, 2));
        return pb.l_2.a;
    }
}
