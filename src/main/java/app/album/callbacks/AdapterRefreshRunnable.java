/*
 * Runnable for refreshing a media list on the UI thread after a change. Type 0 reports a newly
 * appended item on an album details screen, then updates its selection button and hides progress.
 * Any other type attaches the image adapter to the RecyclerView of a FakeAlbumDetailsActivity and
 * updates its empty state.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import app.base.BaseActivity;

public final class AdapterRefreshRunnable implements Runnable {
    public final int refreshType;
    public final BaseActivity adapterHolder;

    @Override
    public final void run() {
        switch (this.refreshType) {
            case 0: {
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.adapterHolder;
                // Passes the index of the last item, so mediaList must already hold the new item when
                // this runs.
                albumDetailsActivity.getImgAdapter().notifyItemInserted(albumDetailsActivity.mediaList.size() - 1);
                // The selection button and progress are updated only after the adapter has been
                // told about the insert.
                albumDetailsActivity.updateSelectionButton();
                albumDetailsActivity.dismissProgress();
                return;
            }
            default: {
                FakeAlbumDetailsActivity fakeAlbumDetailsActivity = (FakeAlbumDetailsActivity) this.adapterHolder;
                // Setting the adapter rebinds the whole list instead of notifying a single change.
                fakeAlbumDetailsActivity.getBinding().rvMedia.setAdapter(fakeAlbumDetailsActivity.getImgAdapter());
                fakeAlbumDetailsActivity.updateEmptyState();
                return;
            }
        }
    }

    public AdapterRefreshRunnable(BaseActivity baseActivity, int refreshType) {
        this.refreshType = refreshType;
        this.adapterHolder = baseActivity;
    }
}
