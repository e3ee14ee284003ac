/*
 * Stores a photo taken with the camera for AlbumDetailsActivity. When data is non-null, it inserts
 * the MediaData row through the media DAO. It then checks that offlinePath and offline_thumb_path
 * are both non-null, hands the media to the camera helper's saveMedia, and posts an ActivityTask
 * to the UI thread. A null data does nothing and returns Unit. The body never suspends, so the
 * database insert and the save run on the dispatching thread.
 */
package app.album.callbacks;

import android.app.Activity;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ResultUtils;
import tasks.ActivityTask;

import java.util.ArrayList;

@DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$manageCameraImage$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ManageCameraImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaData data;
    public final AlbumDetailsActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance through create and runs its body at once, with Unit
        // as the resume value.
        return ((ManageCameraImageCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ManageCameraImageCoroutine(MediaData mediaData, AlbumDetailsActivity altType, Continuation<? super ManageCameraImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.data = mediaData;
        this.activity = altType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The MediaData and the activity are carried into the new instance, so each launch works
        // on the item it was created with.
        return (Continuation<Unit>) (Continuation) new ManageCameraImageCoroutine(this.data, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        MediaData mediaData = this.data;
        if (mediaData != null) {
            // The database row is written first. If a path check below throws, the row stays
            // inserted but saveMedia never runs.
            this.activity.getDatabase().mediaDao().insert(this.data);
            ArrayList arrayList = new ArrayList();
            String offlinePath = this.data.getOfflinePath();
            // Both path checks come before saveMedia, so a MediaData that lacks either path throws
            // at this point instead of being saved.
            Intrinsics.checkNotNull(offlinePath);
            arrayList.add(offlinePath);
            String offline_thumb_path = this.data.getOffline_thumb_path();
            Intrinsics.checkNotNull(offline_thumb_path);
            arrayList.add(offline_thumb_path);

            this.activity.getCamHelper().saveMedia(this.activity, mediaData);
            Activity activity = this.activity;
            // The UI update is posted only after the insert and the save have both returned.
            activity.runOnUiThread(new ActivityTask(activity, 2));
        }
        return Unit.INSTANCE;
    }
}
