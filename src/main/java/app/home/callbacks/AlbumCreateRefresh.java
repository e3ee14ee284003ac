/*
 * Coroutine body that reloads the dashboard's albums and then, for a user who is not premium,
 * opens the subscription screen. AlbumCreateResultCoroutine builds it with a null continuation and
 * passes it to p8.a_2.a along with its scope. create copies the captured activity into a fresh
 * instance for each run. invoke builds one and runs invokeSuspend at once.
 */
package app.home.callbacks;

import app.base.BaseActivity;
import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$albumCreateResult$1$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCreateRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it, so neither the album
        // fetch nor the subscription check runs.
        ResultKt.throwOnFailure(result);
        DashboardActivity.fetchAlbums(this.activity);
        DashboardActivity dashboardActivity = this.activity;

        BaseActivity baseActivity = dashboardActivity;
        // The premium check runs only after fetchAlbums has been called. The activity passes
        // itself as the argument.
        if (!baseActivity.isPremium(baseActivity)) {
            DashboardActivity.openSubscription(dashboardActivity);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumCreateRefresh albumCreateRefresh = new AlbumCreateRefresh(this.activity, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs to its end inside this call, and invoke returns Unit whatever
        // invokeSuspend returned.
        albumCreateRefresh.invokeSuspend(unit);
        return unit;
    }

    public AlbumCreateRefresh(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super AlbumCreateRefresh> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = dashboardActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AlbumCreateRefresh(this.activity, (kotlin.coroutines.Continuation) continuation);
    }
}
