package app.velrolio.helpers;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.album.callbacks.UiUpdateRunnable;
import app.media2.ResultUtils;
import app.showcase.errors.Unit;
import continuations.Completion;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import functions.BinaryFunction;

@DebugInfo(c = "com.bravelor.app.velrolio.FakeAlbumDetailsActivity$manageCameraImage$1",
        f = "FakeAlbumDetailsActivity.kt",
        l = {}, m = "invokeSuspend")
public final class ManageCameraImageCoroutine extends SuspendBlock implements BinaryFunction {
    public final FakeMediaData mediaData;
    public final FakeAlbumDetailsActivity activity;

    public ManageCameraImageCoroutine(FakeMediaData mediaData, FakeAlbumDetailsActivity activity, Completion<? super ManageCameraImageCoroutine> completion) {
        super(completion);
        this.mediaData = mediaData;
        this.activity = activity;
    }

    // value is ignored. The copy keeps the same media data and activity but reports to the new
    // completion.
    @Override
    public final Completion<Unit> create(Object value, Completion<?> completion) {
        return ((Completion)(new ManageCameraImageCoroutine(this.mediaData, this.activity, (Completion) completion)));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ManageCameraImageCoroutine coroutine = new ManageCameraImageCoroutine(this.mediaData, this.activity, (Completion) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any database write.
        ResultUtils.throwOnFailure(result);
        if (this.mediaData != null) {
            activity.getDatabase().fakeMediaDao().insert(mediaData);
            // The UI update is handed to the main thread and is queued only after the insert
            // returns.
            activity.runOnUiThread(new UiUpdateRunnable(activity, 1));
        }

        return Unit.INSTANCE;
    }
}
