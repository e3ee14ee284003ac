/*
 * Media-list item-selection listener that only keeps a reference to an album details activity; the
 * class adds no methods of its own.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import app.list.MediaListAdapter;

public final class ActivityRefListener implements MediaListAdapter.ItemSelectionListener {
    public final AlbumDetailsActivity activity;

    public ActivityRefListener(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }
}
