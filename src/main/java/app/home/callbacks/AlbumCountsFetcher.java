package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$getAlbumsNSetCounts$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCountsFetcher extends ub.h_2 implements yb.p {
    public Object scope;
    public final DashboardActivity activity;

    public AlbumCountsFetcher(DashboardActivity activity, sb.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2 b(Object obj, sb.d_2 completion) {
        // A new instance per call, so the scope stored here is never shared between runs.
        AlbumCountsFetcher fetcher = new AlbumCountsFetcher(activity, completion);
        fetcher.scope = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumCountsFetcher) b(obj, (sb.d_2) obj2)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        p8.a_2.a((ic.x_2) scope, new AlbumCountsUiUpdate(activity, null));
        return pb.l_2.a;
    }
}
