/*
 * Coroutine body that stores the albums received for the dashboard and then refreshes the screen.
 * In order, it saves the given array through the album DAO, calls DashboardActivity.sortAlbums and
 * then setDefaultAlbum, and posts UiUpdateRunnable with 2 to the UI thread. The screen is
 * therefore updated only after the save, the sort and the default choice are done. invoke creates
 * a fresh job and runs invokeSuspend synchronously with Unit as the result.
 */
package app.home.callbacks;

import app.album.callbacks.UiUpdateRunnable;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import app.album.callbacks.UiUpdateRunnable;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$setAlbums$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SetAlbumsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;
    public final AlbumData[] albums;

    public SetAlbumsJob(DashboardActivity activity, AlbumData[] albumDataArr, kotlin.coroutines.Continuation<? super SetAlbumsJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.albums = albumDataArr;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetAlbumsJob(this.activity, this.albums, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance keeps the same activity and array, so calling invoke again repeats the
        // whole save-and-refresh sequence.
        SetAlbumsJob job = new SetAlbumsJob(this.activity, this.albums, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The array given at construction is saved as it is; an empty array still goes through the
        // sort, the default choice and the UI update.
        this.activity.getDatabase().albumDao().saveAlbums(this.albums);
        DashboardActivity.sortAlbums(this.activity);
        DashboardActivity.setDefaultAlbum(this.activity);
        DashboardActivity dashboardActivity = this.activity;
        dashboardActivity.runOnUiThread(new UiUpdateRunnable(dashboardActivity, 2));
        return kotlin.Unit.INSTANCE;
    }
}
