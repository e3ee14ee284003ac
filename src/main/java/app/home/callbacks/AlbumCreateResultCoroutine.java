package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$albumCreateResult$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCreateResultCoroutine extends ub.h_2 implements yb.p {
    // Set by b and invoke before d runs. d casts it to ic.x_2, so an instance built only by the
    // constructor has no scope.
    public Object coroutineScope;
    public final DashboardActivity activity;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        // The refresh is launched in the stored scope rather than run inline.
        p8.a_2.a((ic.x_2) this.coroutineScope, new AlbumCreateRefresh(this.activity, null));
        return pb.l_2.a;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object scope, sb.d_2<?> continuation) {
        AlbumCreateResultCoroutine albumCreateResultCoroutine = new AlbumCreateResultCoroutine(this.activity, (sb.d_2) continuation);
        // Unlike invoke, this path stores the scope uncast, so a wrong type fails only later in d.
        albumCreateResultCoroutine.coroutineScope = scope;
        return (sb.d_2<pb.l_2>) (sb.d_2) albumCreateResultCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ic.x_2 typedScope = (ic.x_2) scope;
        AlbumCreateResultCoroutine albumCreateResultCoroutine = new AlbumCreateResultCoroutine(this.activity, (sb.d_2) continuation);
        albumCreateResultCoroutine.coroutineScope = typedScope;
        pb.l_2 unit = pb.l_2.a;
        albumCreateResultCoroutine.d(unit);
        return unit;
    }

    public AlbumCreateResultCoroutine(DashboardActivity dashboardActivity, sb.d_2<? super AlbumCreateResultCoroutine> continuation) {
        super(continuation);
        this.activity = dashboardActivity;
    }
}
