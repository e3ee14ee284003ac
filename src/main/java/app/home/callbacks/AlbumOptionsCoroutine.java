package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$albumOptionsResult$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumOptionsCoroutine extends ub.h_2 implements yb.p {
    // Stored by b and invoke before d runs. d casts it to ic.x_2 to launch AlbumOptionsRefresh.
    public Object coroutineScope;
    public final DashboardActivity activity;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        p8.a_2.a((ic.x_2) this.coroutineScope, new AlbumOptionsRefresh(this.activity, null));
        return pb.l_2.a;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object scope, sb.d_2<?> continuation) {
        AlbumOptionsCoroutine albumOptionsCoroutine = new AlbumOptionsCoroutine(this.activity, (sb.d_2) continuation);
        // The scope is stored uncast here, so a wrong type surfaces only when d casts it.
        albumOptionsCoroutine.coroutineScope = scope;
        return (sb.d_2<pb.l_2>) (sb.d_2) albumOptionsCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ic.x_2 typedScope = (ic.x_2) scope;
        AlbumOptionsCoroutine albumOptionsCoroutine = new AlbumOptionsCoroutine(this.activity, (sb.d_2) continuation);
        albumOptionsCoroutine.coroutineScope = typedScope;
        pb.l_2 unit = pb.l_2.a;
        albumOptionsCoroutine.d(unit);
        return unit;
    }

    public AlbumOptionsCoroutine(DashboardActivity dashboardActivity, sb.d_2<? super AlbumOptionsCoroutine> continuation) {
        super(continuation);
        this.activity = dashboardActivity;
    }
}
