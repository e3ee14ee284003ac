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
        // Compared with the activity's current gridViewMode and listViewMode; a value matching
        // neither leaves the view as it is.
        if (viewMode == activity.gridViewMode) {
            AlbumDetailsActivity.showGridView(activity);
        } else if (viewMode == activity.listViewMode) {
            AlbumDetailsActivity.showListView(activity);
        }
    }
}
