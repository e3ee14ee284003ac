/*
 * Starts the view intent that ImageUtils.getViewIntent builds for a GalleryItem's path, using the
 * context of the FileActionAdapter row that was tapped.
 */
package app.list;

import android.view.View;

import app.gallery.ImageUtils;
import app.gallery2.GalleryItem;

public final class SearchMediaOpenClickListener implements View.OnClickListener {
    public final FileActionAdapter.ImageViewHolder holder;

    public final GalleryItem media;

    public SearchMediaOpenClickListener(FileActionAdapter.ImageViewHolder holder, GalleryItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        holder.itemView.getContext().startActivity(ImageUtils.getViewIntent(holder.itemView.getContext(), media.path));
    }

}
