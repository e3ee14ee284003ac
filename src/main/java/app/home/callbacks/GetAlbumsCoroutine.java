package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

/**
 * This is the only class here that keeps its scope. Both b and invoke record it, and d passes it
 * on with a GetAlbumsResultCoroutine.
 */
@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$getAlbums$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumsCoroutine extends ub.h_2 implements yb.p {
    public Object scope;
    public final DashboardActivity activity;

    public GetAlbumsCoroutine(DashboardActivity activity, sb.d_2<? super GetAlbumsCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (sb.d_2) continuation);
        coroutine.scope = obj;
        return (sb.d_2<pb.l_2>) (sb.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (sb.d_2) obj);
        coroutine.scope = coroutineScope;
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        // This relies on scope set by b or invoke. An instance made directly by the constructor
        // has scope null.
        p8.a_2.a((ic.x_2) this.scope, new GetAlbumsResultCoroutine(this.activity, null));
        return pb.l_2.a;
    }
}
