/*
 * Asks the dashboard to recount its albums when run. It holds only the activity. create and invoke
 * each build a fresh instance around the given continuation. invoke runs invokeSuspend at once on
 * the calling thread, ignores its scope argument and returns Unit.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$checkForApiCallCounter$2", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ApiCallCounterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    public ApiCallCounterCoroutine(DashboardActivity activity, kotlin.coroutines.Continuation<? super ApiCallCounterCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ApiCallCounterCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ApiCallCounterCoroutine coroutine = new ApiCallCounterCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the value passed in carries a failure, so
        // refreshAlbumCounts is reached only on a normal start.
        ResultKt.throwOnFailure(obj);
        DashboardActivity.refreshAlbumCounts(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
