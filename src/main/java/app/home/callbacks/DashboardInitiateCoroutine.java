package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.home.DashboardActivity;

import app.gallery.DropListener;
import continuations.ContinuationHandle;
import results.ResultChecks;
import scopes.Scope;
import suspendable.BlockMetadata;
import suspendable.SuspendBlock;

/** Coroutine launching DashboardActivity initialization process. */
@BlockMetadata(c = "com.bravelor.app.home.DashboardActivity$initiate$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class DashboardInitiateCoroutine extends SuspendBlock implements yb.p {
    public final DashboardActivity activity;

    public DashboardInitiateCoroutine(DashboardActivity activity, ContinuationHandle continuation) {
        super(continuation);
        this.activity = activity;
    }

    // Each continuation gets a fresh block that carries the same activity, so every launch runs
    // with its own state.
    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DashboardInitiateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardInitiateCoroutine) create((Scope) obj, (ContinuationHandle) obj2)).invokeSuspend(pb.l_2.a);
    }

    // Only logs the media count under the "mediacount" tag; neither outcome changes the UI. The
    // value is cast to Integer, so onSuccess must receive an Integer or null, and null logs as
    // "null".
    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        activity.getMediaCount(new DropListener() {
            @Override
            public final void onSuccess(Object value) {
                Log.e("mediacount", "" + (Integer) value);
            }

            @Override
            public final void onFailure() {
                Log.e("mediacount", "failure");
            }
        });
        return pb.l_2.a;
    }
}
