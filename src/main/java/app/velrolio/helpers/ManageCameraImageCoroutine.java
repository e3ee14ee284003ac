/*
 * Stores a captured media item for the album details screen. A non-null mediaData is inserted
 * through the media DAO, appended to the activity's mediaList, and followed by UiUpdateRunnable
 * kind 1 posted to the UI thread. A null mediaData does nothing. create and invoke each build a
 * fresh instance carrying the same item and activity, and invoke runs the body immediately.
 */
package app.velrolio.helpers;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.album.callbacks.UiUpdateRunnable;
import app.media2.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bravelor.app.velrolio.FakeAlbumDetailsActivity$manageCameraImage$1",
        f = "FakeAlbumDetailsActivity.kt",
        l = {}, m = "invokeSuspend")
public final class ManageCameraImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FakeMediaData mediaData;
    public final FakeAlbumDetailsActivity activity;

    public ManageCameraImageCoroutine(FakeMediaData mediaData, FakeAlbumDetailsActivity activity, Continuation<? super ManageCameraImageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.mediaData = mediaData;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return ((Continuation)(new ManageCameraImageCoroutine(this.mediaData, this.activity, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ManageCameraImageCoroutine coroutine = new ManageCameraImageCoroutine(this.mediaData, this.activity, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // The insert comes before the list add, so the in-memory list only gains items already
        // passed to the database; a null item is dropped with no message to the user.
        if (this.mediaData != null) {
            activity.getDatabase().fakeMediaDao().insert(mediaData);
            activity.mediaList.add(mediaData);
            activity.runOnUiThread(new UiUpdateRunnable(activity, 1));
        }

        return Unit.INSTANCE;
    }
}
