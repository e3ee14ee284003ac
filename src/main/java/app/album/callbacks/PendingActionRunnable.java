/*
 * Deferred capture launcher that compares the stored request code with the activity's video and
 * image request codes and starts the matching capture. A code that matches neither does nothing.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PendingActionRunnable implements Runnable {
    public final int requestCode;
    public final AlbumDetailsActivity activity;

    @Override
    public final void run() {
        int requestCode = this.requestCode;
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
        // Video is checked first, so if both request codes were equal, video capture would win.
        if (requestCode == albumDetailsActivity.videoRequestCode) {
            AlbumDetailsActivity.launchVideoCapture(albumDetailsActivity);
        } else if (requestCode == albumDetailsActivity.imageRequestCode) {
            AlbumDetailsActivity.launchImageCapture(albumDetailsActivity);
        }
    }

    public PendingActionRunnable(int requestCode, AlbumDetailsActivity albumDetailsActivity) {
        this.requestCode = requestCode;
        this.activity = albumDetailsActivity;
    }
}
