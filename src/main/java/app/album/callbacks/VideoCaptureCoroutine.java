package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;

import app.media2.sm1;

/**
 * Saves a captured video, records it, and refreshes the album; a null save result only shows an
 * error toast.
 */
@ub.e_2(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$processVideoCapture$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCaptureCoroutine extends ub.h_2 implements yb.p {
    public final AlbumDetailsActivity activity;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        MediaData mediaData = this.activity.getCamHelper().saveCapturedVideo(this.activity);
        if (mediaData != null) {
            ArrayList arrayList = new ArrayList<>();
            String offlinePath = mediaData.getOfflinePath();
            // A saved video must have both an offline path and a thumbnail path.
            v9.a_2.c(offlinePath);
            arrayList.add(offlinePath);
            String offline_thumb_path = mediaData.getOffline_thumb_path();
            v9.a_2.c(offline_thumb_path);
            arrayList.add(offline_thumb_path);
            // Order matters: the database insert and the list append must happen before the
            // refresh, which reads mediaList.size().
            this.activity.getDatabase().mediaDao().insert(mediaData);
            this.activity.mediaList.add(mediaData);
            AlbumDetailsActivity albumDetailsActivity = this.activity;
            albumDetailsActivity.runOnUiThread(new AdapterRefreshRunnable(albumDetailsActivity, 0));
            // Called only after the refresh has been posted, and only when the save succeeded.
            this.activity.getCamHelper().onMediaSaved(this.activity, mediaData);
        } else {
            this.activity.showToast("Error generating file");
        }
        return pb.l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ic.x_2 coroutineScope = (ic.x_2) scope;
        sb.d_2 continuation = (sb.d_2) completion;
        // The body runs immediately, with no suspension point.
        VideoCaptureCoroutine coroutine = new VideoCaptureCoroutine(this.activity, continuation);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    public VideoCaptureCoroutine(AlbumDetailsActivity albumDetailsActivity, sb.d_2<? super VideoCaptureCoroutine> continuation) {
        super(continuation);
        this.activity = albumDetailsActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object value, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new VideoCaptureCoroutine(this.activity, (sb.d_2) continuation);
    }
}
