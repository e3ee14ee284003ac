/*
 * Coroutine body that saves a just-captured video into the album. On success it inserts the media
 * row, appends it to mediaList, posts AdapterRefreshRunnable type 0 to the UI thread and then
 * tells the camera helper the media was saved. On failure it shows an error toast. create and
 * invoke rebuild an instance around the same activity.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$processVideoCapture$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCaptureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlbumDetailsActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null return means saving failed, and nothing is stored.
        MediaData mediaData = this.activity.getCamHelper().saveCapturedVideo(this.activity);
        if (mediaData != null) {
            ArrayList arrayList = new ArrayList<>();
            String offlinePath = mediaData.getOfflinePath();
            // Both offline paths must be present: a null video or thumbnail path throws here,
            // before the database insert or the list append.
            Intrinsics.checkNotNull(offlinePath);
            arrayList.add(offlinePath);
            String offline_thumb_path = mediaData.getOffline_thumb_path();
            Intrinsics.checkNotNull(offline_thumb_path);
            arrayList.add(offline_thumb_path);
            this.activity.getDatabase().mediaDao().insert(mediaData);
            // The append must come before the posted refresh, because that refresh reports an
            // insert at the list's last index.
            this.activity.mediaList.add(mediaData);
            AlbumDetailsActivity albumDetailsActivity = this.activity;
            albumDetailsActivity.runOnUiThread(new AdapterRefreshRunnable(albumDetailsActivity, 0));
            this.activity.getCamHelper().onMediaSaved(this.activity, mediaData);
        } else {
            this.activity.showToast("Error generating file");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        VideoCaptureCoroutine coroutine = new VideoCaptureCoroutine(this.activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body directly, with no suspension, and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public VideoCaptureCoroutine(AlbumDetailsActivity albumDetailsActivity, kotlin.coroutines.Continuation<? super VideoCaptureCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = albumDetailsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VideoCaptureCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }
}
