/*
 * Forwards a row click to GalleryAdapter's static clickListener with the holder's position read at
 * click time, not at bind time.
 */
package app.gallery2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final GalleryAdapter.GalleryViewHolder holder;

    public ItemClickListener(GalleryAdapter.GalleryViewHolder galleryViewHolder) {
        this.holder = galleryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter.clickListener.onItemClick(this.holder.getAdapterPosition());
    }
}
