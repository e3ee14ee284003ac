/*
 * Starts album loading for the dashboard. It passes the scope it was given, together with a new
 * GetAlbumsResultCoroutine, to p8.a_2.a. The scope arrives only through create or invoke, so an
 * instance made by the constructor alone would pass null there.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


/**
 * This is the only class here that keeps its scope. Both create and invoke record it, and invokeSuspend passes it
 * on with a GetAlbumsResultCoroutine.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$getAlbums$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Untyped and non-final. invokeSuspend casts it to CoroutineScope, so a value of any other
    // type fails there with ClassCastException.
    public Object scope;
    public final DashboardActivity activity;

    public GetAlbumsCoroutine(DashboardActivity activity, kotlin.coroutines.Continuation<? super GetAlbumsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        GetAlbumsCoroutine coroutine = new GetAlbumsCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        coroutine.scope = coroutineScope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The nested coroutine gets the same activity and a null continuation.
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) this.scope, new GetAlbumsResultCoroutine(this.activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
