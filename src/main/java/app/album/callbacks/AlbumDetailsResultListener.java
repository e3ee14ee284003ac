/*
 * Activity-result callback that ignores the result object and its code, so AlbumDetailsActivity
 * refreshes its media whether the launched screen succeeded or was cancelled.
 */
package app.album.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class AlbumDetailsResultListener implements ActivityResultCallback {
    public final AlbumDetailsActivity activity;

    public AlbumDetailsResultListener(AlbumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.activity.refreshMedia();
    }
}
