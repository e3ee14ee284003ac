/*
 * Runs the dashboard's start-up step. The coroutine asks the activity for its media count with a
 * DropListener that only writes the outcome to the log under the "mediacount" tag, so neither
 * result changes any state or UI.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.home.DashboardActivity;

import app.gallery.DropListener;
import kotlin.coroutines.Continuation;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Coroutine launching DashboardActivity initialization process. */
@DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$initiate$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class DashboardInitiateCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    public DashboardInitiateCoroutine(DashboardActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardInitiateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardInitiateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The listener is created inside this call and is not kept anywhere else, so nothing
        // outside can observe the count.
        activity.getMediaCount(new DropListener() {
            @Override
            public final void onSuccess(Object value) {
                // The value must be an Integer or the cast throws. A null value logs as "null".
                Log.e("mediacount", "" + (Integer) value);
            }

            @Override
            public final void onFailure() {
                Log.e("mediacount", "failure");
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
