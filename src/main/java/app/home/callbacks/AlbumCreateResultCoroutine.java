/*
 * Outer coroutine body for the album-created result. It keeps the scope it was started with and
 * passes that scope, together with a new AlbumCreateRefresh for the same activity, to p8.a_2.a.
 * The fetch and subscription work live in AlbumCreateRefresh. create and invoke each build a new
 * instance and set coroutineScope on it. invoke also casts the scope first and then runs the body
 * immediately.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$albumCreateResult$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCreateResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create and invoke before invokeSuspend runs, which casts it to CoroutineScope, so an instance built only by the
    // constructor has no scope.
    public Object coroutineScope;
    public final DashboardActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // AlbumCreateRefresh is built with a null continuation, so only the activity reference
        // carries over to it.
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) this.coroutineScope, new AlbumCreateRefresh(this.activity, null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        AlbumCreateResultCoroutine albumCreateResultCoroutine = new AlbumCreateResultCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        albumCreateResultCoroutine.coroutineScope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) albumCreateResultCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casting before anything is built makes an argument that is not a CoroutineScope fail
        // before an instance exists.
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        AlbumCreateResultCoroutine albumCreateResultCoroutine = new AlbumCreateResultCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        albumCreateResultCoroutine.coroutineScope = typedScope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        albumCreateResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    // The arity 2 matches the (scope, continuation) pair that create and invoke receive.
    public AlbumCreateResultCoroutine(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super AlbumCreateResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = dashboardActivity;
    }
}
