/*
 * Kotlin suspend lambda that finishes handling a captured video for DashboardActivity. When run,
 * it inserts the MediaData into the activity's database through mediaDao and passes the same
 * object to the h method of the activity's p6.w0 helper. It then reloads the albums with
 * fetchAlbums and dismisses progress, in that order.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$processVideoCapture$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ProcessVideoCaptureJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaData mediaData;
    public final DashboardActivity activity;

    public ProcessVideoCaptureJob(MediaData mediaData, DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super ProcessVideoCaptureJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.mediaData = mediaData;
        this.activity = dashboardActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh job with the same media and activity, bound to the given continuation, so
        // each start has its own state.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProcessVideoCaptureJob(this.mediaData, this.activity, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new job and runs its body at once, with Unit as the resume value.
        return ((ProcessVideoCaptureJob) (kotlin.coroutines.Continuation) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the job was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (this.mediaData != null) {
            ArrayList arrayList = new ArrayList();
            Intrinsics.checkNotNull(this.mediaData.getOfflinePath());
            arrayList.add(this.mediaData.getOfflinePath());
            Intrinsics.checkNotNull(this.mediaData.getOffline_thumb_path());
            arrayList.add(this.mediaData.getOffline_thumb_path());
            this.activity.getDatabase().mediaDao().insert(this.mediaData);
        }
        p6.w0 camMgr = this.activity.getCamHelper();
        DashboardActivity h = this.activity;
        // A null MediaData skips the insert, but this check then throws NullPointerException, so
        // it never reaches the helper or the album reload.
        Intrinsics.checkNotNull(this.mediaData);
        camMgr.h(h, mediaData);
        DashboardActivity.fetchAlbums(this.activity);
        this.activity.dismissProgress();
        return kotlin.Unit.INSTANCE;
    }
}
