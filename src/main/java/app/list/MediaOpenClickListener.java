/*
 * Opens a FolderAdapter row's media in another app. The tap starts the intent that
 * ImageUtils.getViewIntent builds from the stored MediaData's offline path, using the row's
 * context.
 */
package app.list;

import android.view.View;

import com.bravelor.app.data.beans.MediaData;

import app.gallery.ImageUtils;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final FolderAdapter.MediaViewHolder holder;

    public final MediaData mediaData;

    public MediaOpenClickListener(FolderAdapter.MediaViewHolder holder, MediaData mediaData) {
        this.holder = holder;
        this.mediaData = mediaData;
    }

    @Override
    public final void onClick(View v) {
        holder.itemView.getContext().startActivity(ImageUtils.getViewIntent(holder.itemView.getContext(), mediaData.getOfflinePath()));
    }

}
