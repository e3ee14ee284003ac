/*
 * Drop listener tied to one view holder in AlbumOrgActivity that forwards both drop events to the
 * UI thread. onStart posts a ViewHolderTask for the holder. onFinish posts CopyMediaRunnable,
 * which moves or copies the dropped item. The item is identified by the holder's adapter position
 * when that runnable runs, not by onFinish's argument.
 */
package app.album.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import app.gallery.DropListener;
import runnables.ViewHolderTask;

public final class MediaCopyCallback implements DropListener {

    public final RecyclerView.ViewHolder viewHolder;

    public final AlbumOrgActivity activity;

    @Override
    public final void onStart() {
        AlbumOrgActivity albumOrgActivity = this.activity;
        RecyclerView.ViewHolder holder = this.viewHolder;
        albumOrgActivity.runOnUiThread(new ViewHolderTask(albumOrgActivity, holder, 1));
    }

    @Override
    public final void onFinish(Object obj) {
        AlbumOrgActivity albumOrgActivity = this.activity;
        RecyclerView.ViewHolder holder = this.viewHolder;
        albumOrgActivity.runOnUiThread(new CopyMediaRunnable(albumOrgActivity, holder));
    }

    public MediaCopyCallback(AlbumOrgActivity albumOrgActivity, RecyclerView.ViewHolder holder) {
        this.activity = albumOrgActivity;
        this.viewHolder = holder;
    }
}
