/*
 * Coroutine body, launched by AlbumOptionsResultCoroutine, that reloads every album from the
 * database into the dashboard activity's list. It then refreshes album counts and posts
 * DashboardRunnable kind 0 to the UI thread so the list is set up again. create and invoke each
 * build a fresh instance bound to the same activity; invoke runs the body at once and returns
 * Unit.
 */
package app.velrolio.helpers;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import kotlin.Unit;
import app.media2.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bravelor.app.velrolio.FakeDashboardActivity$albumOptionsResult$1$1$1",
        f = "FakeDashboardActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class AlbumOptionsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FakeDashboardActivity activity;

    public AlbumOptionsRefreshCoroutine(FakeDashboardActivity activity, Continuation<? super AlbumOptionsRefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return ((Continuation)(new AlbumOptionsRefreshCoroutine(this.activity, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AlbumOptionsRefreshCoroutine coroutine = new AlbumOptionsRefreshCoroutine(this.activity, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The database read happens on whatever thread runs this body; only the list setup is
        // moved to the UI thread.
        ResultUtils.throwOnFailure(result);
        // The albums are read again, so one just created shows up in the list.
        this.activity.albums = new java.util.ArrayList<>(java.util.Arrays.asList(this.activity.getDatabase().fakeAlbumDao().getAll()));
        FakeDashboardActivity.refreshAlbumCounts(this.activity);
        // Kind 0 selects the album list setup branch of DashboardRunnable.
        this.activity.runOnUiThread(new DashboardRunnable(this.activity, 0));
        return Unit.INSTANCE;
    }
}
