/*
 * Posted to the UI thread after one entry of the activity's docItems has been replaced. It tells
 * the media adapter to redraw the row at the stored index.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class AdapterNotifyRunnable implements Runnable {
    public final AlbumDetailsActivity activity;
    /**
     * This is the index in docItems captured when the entry was set, and it is not checked again
     * when this runs.
     */
    public final int position;

    public AdapterNotifyRunnable(AlbumDetailsActivity albumDetailsActivity, int position) {
        this.activity = albumDetailsActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        AlbumDetailsActivity activity = this.activity;
        int position = this.position;
        activity.getMediaAdapter().notifyItemChanged(position);
    }
}
