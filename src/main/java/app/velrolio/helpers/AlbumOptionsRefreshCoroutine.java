package app.velrolio.helpers;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import app.showcase.errors.Unit;
import app.media2.ResultUtils;
import continuations.Completion;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.BinaryFunction;

@DebugInfo(c = "com.bravelor.app.velrolio.FakeDashboardActivity$albumOptionsResult$1$1$1",
        f = "FakeDashboardActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class AlbumOptionsRefreshCoroutine extends SuspendBlock implements BinaryFunction {
    public final FakeDashboardActivity activity;

    public AlbumOptionsRefreshCoroutine(FakeDashboardActivity activity, Completion<? super AlbumOptionsRefreshCoroutine> completion) {
        super(completion);
        this.activity = activity;
    }

    // value is ignored; only the activity is carried over to the new completion.
    @Override
    public final Completion<Unit> create(Object value, Completion<?> completion) {
        return ((Completion)(new AlbumOptionsRefreshCoroutine(this.activity, (Completion) completion)));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs to completion inside this call, on the caller's thread.
        AlbumOptionsRefreshCoroutine coroutine = new AlbumOptionsRefreshCoroutine(this.activity, (Completion) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Counts are refreshed first, so setupAlbumList, posted next with kind 0, runs after
        // refreshAlbumCounts has returned.
        FakeDashboardActivity.refreshAlbumCounts(this.activity);
        this.activity.runOnUiThread(new DashboardRunnable(this.activity, 0));
        return Unit.INSTANCE;
    }
}
