/*
 * Inner coroutine body started by AlbumOptionsCoroutine. It calls DashboardActivity.fetchAlbums
 * for the captured activity and returns Unit. Unlike AlbumCreateRefresh, it does not check premium
 * status afterwards. create makes a fresh instance per run carrying the same activity, and invoke
 * builds one and runs its body at once.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$albumOptionsResult$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumOptionsRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // If resumed with a failure, this rethrows it, so fetchAlbums is skipped.
        ResultKt.throwOnFailure(result);
        DashboardActivity.fetchAlbums(this.activity);
        return kotlin.Unit.INSTANCE;
    }

    // The scope argument is ignored. Only the continuation reaches the new instance.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumOptionsRefresh albumOptionsRefresh = new AlbumOptionsRefresh(this.activity, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        albumOptionsRefresh.invokeSuspend(unit);
        return unit;
    }

    public AlbumOptionsRefresh(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super AlbumOptionsRefresh> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = dashboardActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AlbumOptionsRefresh(this.activity, (kotlin.coroutines.Continuation) continuation);
    }
}
