package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$albumOptionsResult$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumOptionsRefresh extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        // Only refetches albums. Unlike AlbumCreateRefresh, there is no premium check or
        // subscription prompt here.
        DashboardActivity.fetchAlbums(this.activity);
        return pb.l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumOptionsRefresh albumOptionsRefresh = new AlbumOptionsRefresh(this.activity, (sb.d_2) continuation);
        pb.l_2 unit = pb.l_2.a;
        albumOptionsRefresh.d(unit);
        return unit;
    }

    public AlbumOptionsRefresh(DashboardActivity dashboardActivity, sb.d_2<? super AlbumOptionsRefresh> continuation) {
        super(continuation);
        this.activity = dashboardActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object scope, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new AlbumOptionsRefresh(this.activity, (sb.d_2) continuation);
    }
}
