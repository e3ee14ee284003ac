package app.velrolio.helpers;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import app.showcase.errors.Unit;
import app.media2.ResultUtils;
import builders.CoroutineBuilders;
import continuations.Completion;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.TaskScope;

@DebugInfo(
        c = "com.bravelor.app.velrolio.FakeDashboardActivity$getAlbums$1",
        f = "FakeDashboardActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAlbumsCoroutine extends SuspendBlock implements BinaryFunction {

    // Set from the value passed to create() or invoke(). invokeSuspend casts it to TaskScope, so
    // any other type throws ClassCastException there.
    public Object scope;
    public final FakeDashboardActivity activity;

    public GetAlbumsCoroutine(FakeDashboardActivity activity, Completion<? super GetAlbumsCoroutine> completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Completion<Unit> create(Object value, Completion<?> completion) {
        // This copy keeps value as its scope so the loading child can be launched in it.
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (Completion) completion);
        coroutine.scope = value;
        return ((Completion)coroutine);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs to completion inside this call, on the caller's thread.
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (Completion) completion);
        coroutine.scope = scope;
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);

        // The load runs as a child launched in this scope; this body returns without waiting for
        // it.
        CoroutineBuilders.launchIn((TaskScope)this.scope, new GetAlbumsResultCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
