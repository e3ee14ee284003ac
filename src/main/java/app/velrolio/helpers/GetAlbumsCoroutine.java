/*
 * Outer step of the dashboard's album load. It receives a coroutine scope through create or invoke
 * and launches GetAlbumsResultCoroutine in that scope, which does the database work and the list
 * setup. Each create or invoke call makes a fresh instance bound to the same activity and stores
 * the scope only on that new instance, so invokeSuspend must run on an instance made by one of
 * them.
 */
package app.velrolio.helpers;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import kotlin.Unit;
import app.media2.ResultUtils;
import builders.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.bravelor.app.velrolio.FakeDashboardActivity$getAlbums$1",
        f = "FakeDashboardActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAlbumsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set from the value passed to create() or invoke(). invokeSuspend casts it to CoroutineScope, so
    // any other type throws ClassCastException there.
    public Object scope;
    // Activity passed unchanged to each new instance and to the child coroutine, which fills its
    // albums field.
    public final FakeDashboardActivity activity;

    public GetAlbumsCoroutine(FakeDashboardActivity activity, Continuation<? super GetAlbumsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (Continuation) completion);
        coroutine.scope = value;
        return ((Continuation)coroutine);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (Continuation) completion);
        coroutine.scope = scope;
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);

        CoroutineBuilders.launchIn((CoroutineScope)this.scope, new GetAlbumsResultCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
