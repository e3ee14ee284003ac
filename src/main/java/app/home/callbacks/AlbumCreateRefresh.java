package app.home.callbacks;

import app.base.BaseActivity;
import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$albumCreateResult$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCreateRefresh extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        // Albums are refetched before the premium check, so the list refreshes for every user.
        // Only non-premium users are then sent to the subscription screen.
        DashboardActivity.fetchAlbums(this.activity);
        DashboardActivity dashboardActivity = this.activity;

        BaseActivity baseActivity = dashboardActivity;
        if (!baseActivity.isPremium(baseActivity)) {
            DashboardActivity.openSubscription(dashboardActivity);
        }
        return pb.l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumCreateRefresh albumCreateRefresh = new AlbumCreateRefresh(this.activity, (sb.d_2) continuation);
        pb.l_2 unit = pb.l_2.a;
        albumCreateRefresh.d(unit);
        return unit;
    }

    public AlbumCreateRefresh(DashboardActivity dashboardActivity, sb.d_2<? super AlbumCreateRefresh> continuation) {
        super(continuation);
        this.activity = dashboardActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object scope, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new AlbumCreateRefresh(this.activity, (sb.d_2) continuation);
    }
}
