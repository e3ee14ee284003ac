package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class ViewModeRunnable implements Runnable {
    public final int viewMode;
    public final AlbumDetailsActivity activity;

    public ViewModeRunnable(int viewMode, AlbumDetailsActivity albumDetailsActivity) {
        this.viewMode = viewMode;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void run() {
        int viewMode = this.viewMode;
        AlbumDetailsActivity activity = this.activity;
        // The request code the camera permission was asked with: video (592) or photo (594)
        // capture starts; any other value starts nothing.
        if (viewMode == activity.videoRequestCode) {
            AlbumDetailsActivity.launchVideoCapture(activity);
        } else if (viewMode == activity.imageRequestCode) {
            AlbumDetailsActivity.launchImageCapture(activity);
        }
    }
}
