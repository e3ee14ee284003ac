/*
 * Outer coroutine body for the album-options result. It keeps the scope it is started with and
 * passes that scope and a new AlbumOptionsRefresh for the same activity to p8.a_2.a. It has the
 * same shape as AlbumCreateResultCoroutine, but the inner body only reloads albums and does no
 * subscription check. invoke casts the scope before storing it and then runs invokeSuspend
 * directly on the new instance.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$albumOptionsResult$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Stored by create and invoke before invokeSuspend runs, which casts it to CoroutineScope to launch AlbumOptionsRefresh.
    public Object coroutineScope;
    public final DashboardActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before any inner body is built.
        ResultKt.throwOnFailure(result);
        // The inner body receives a null continuation and only the activity reference.
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) this.coroutineScope, new AlbumOptionsRefresh(this.activity, null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        AlbumOptionsCoroutine albumOptionsCoroutine = new AlbumOptionsCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        // The scope is stored uncast here, so a wrong type surfaces only when invokeSuspend casts it.
        albumOptionsCoroutine.coroutineScope = scope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) albumOptionsCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) scope;
        AlbumOptionsCoroutine albumOptionsCoroutine = new AlbumOptionsCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        albumOptionsCoroutine.coroutineScope = typedScope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        albumOptionsCoroutine.invokeSuspend(unit);
        // invoke returns Unit no matter what invokeSuspend returned.
        return unit;
    }

    // The arity 2 matches the (scope, continuation) pair that create and invoke receive.
    public AlbumOptionsCoroutine(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super AlbumOptionsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = dashboardActivity;
    }
}
