/*
 * Saves a captured video's media item for the album details screen. A non-null item is inserted
 * through the media DAO, appended to mediaList, and followed by TutorialFinishRunnable kind 1 on
 * the UI thread. A null item instead shows an "Error generating file" toast. create and invoke
 * each build a fresh instance with the same item and activity, and invoke runs the body at once.
 */
package app.velrolio.helpers;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.album.callbacks.TutorialFinishRunnable;
import app.media2.ResultUtils;
import kotlin.Unit;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.bravelor.app.velrolio.FakeAlbumDetailsActivity$processVideoCapture$1",
        f = "FakeAlbumDetailsActivity.kt",
        l = {},
        m = "invokeSuspend")
public final class ProcessVideoCaptureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FakeMediaData mediaData;
    public final FakeAlbumDetailsActivity activity;

    public ProcessVideoCaptureCoroutine(FakeMediaData mediaData, FakeAlbumDetailsActivity activity, Continuation<? super ProcessVideoCaptureCoroutine> completion) {
        super(2, (Continuation) completion);
        this.mediaData = mediaData;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProcessVideoCaptureCoroutine(mediaData, activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProcessVideoCaptureCoroutine coroutine = new ProcessVideoCaptureCoroutine(mediaData, activity, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Unlike the camera image path, a null item here is reported to the user. The database
        // insert comes before the list add, and the UI runnable is posted last, after the list
        // already holds the new item.
        if (mediaData != null) {
            activity.getDatabase().fakeMediaDao().insert(mediaData);
            Preconditions.checkNotNull(mediaData);
            activity.mediaList.add(mediaData);
            activity.runOnUiThread(new TutorialFinishRunnable(activity, 1));

        } else {
            activity.showToast("Error generating file");
        }

        return Unit.INSTANCE;
    }
}
