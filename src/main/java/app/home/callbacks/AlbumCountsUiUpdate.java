package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

import app.album.callbacks.DialogRunnable2;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$getAlbumsNSetCounts$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCountsUiUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    public AlbumCountsUiUpdate(DashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new AlbumCountsUiUpdate(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumCountsUiUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Sorting comes before the count refresh. View work goes through runOnUiThread because
        // Android views may only be touched on the main thread.
        DashboardActivity.sortAlbums(activity);
        DashboardActivity.refreshAlbumCounts(activity);
        activity.runOnUiThread(new DialogRunnable2(activity, 2));
        return kotlin.Unit.INSTANCE;
    }
}
