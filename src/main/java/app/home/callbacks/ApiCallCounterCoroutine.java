package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.media2.sm1;

/**
 * Only refreshes the dashboard's album counts. There is no network call and no other state.
 */
@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$checkForApiCallCounter$2", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ApiCallCounterCoroutine extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;

    public ApiCallCounterCoroutine(DashboardActivity activity, sb.d_2<? super ApiCallCounterCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new ApiCallCounterCoroutine(this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ApiCallCounterCoroutine coroutine = new ApiCallCounterCoroutine(this.activity, (sb.d_2) obj);
        pb.l_2 unit = pb.l_2.a;
        // The body runs synchronously on a new instance bound to the same activity.
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        DashboardActivity.refreshAlbumCounts(this.activity);
        return pb.l_2.a;
    }
}
