/*
 * Coroutine body that refreshes one album row on the dashboard. It loads the stored record for
 * albumId through albumDao().getAlbumByName and copies T1 from the passed AlbumData onto it. It
 * puts that record at the given position in activity.albumList, then posts a NotifyItemRunnable so
 * the adapter rebinds that row on the UI thread. create and invoke each build a new instance
 * carrying the same four values.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import app.data.dao.AlbumRepository;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$updateMedia$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;
    public final String albumId;
    public final AlbumData albumData;
    public final int position;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any Exception below is printed and swallowed. A null albumId or albumList, a lookup that
        // yields null, or a position outside the list ends the body with Unit and no adapter
        // notification.
        try {
            AlbumRepository albumDao = this.activity.getDatabase().albumDao();
            String id = this.albumId;
            Intrinsics.checkNotNull(id);
            AlbumData albumByName = albumDao.getAlbumByName(id);
            // Only T1 comes from the passed AlbumData. Every other field is taken from the stored
            // record.
            albumByName.setT1(this.albumData.getT1());
            ArrayList<AlbumData> albumList = this.activity.albumList;
            Intrinsics.checkNotNull(albumList);
            // Example: position 3 replaces albumList[3], and the runnable then notifies item 3.
            // Both use the same index, so the list and the adapter must stay aligned.
            albumList.set(this.position, albumByName);
            DashboardActivity dashboardActivity = this.activity;
            dashboardActivity.runOnUiThread(new NotifyItemRunnable(dashboardActivity, this.position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateMediaCoroutine coroutine = new UpdateMediaCoroutine(this.activity, this.albumId, this.albumData, this.position, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public UpdateMediaCoroutine(DashboardActivity dashboardActivity, String albumId, AlbumData albumData, int position, kotlin.coroutines.Continuation<? super UpdateMediaCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = dashboardActivity;
        this.albumId = albumId;
        this.albumData = albumData;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateMediaCoroutine(this.activity, this.albumId, this.albumData, this.position, (kotlin.coroutines.Continuation) continuation);
    }
}
