/*
 * One click handler serving two targets, chosen by kind. With 0 it reports the position to an
 * AliasAdapter's onItemClick. With any other kind it opens the OrganiseGalleryActivity item at
 * that position, removes it from the activity's list, refreshes the adapter and shows a success
 * dialog. The target's real type must match kind, or the cast throws.
 */
package app.list;

import android.view.View;

import app.gallery2.GalleryItem;
import app.home.callbacks.OrganiseCloseListener;

import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;

    public MultiActionClickListener(Object target, int position, int type) {
        kind = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0: alias selection; otherwise the target is the organise gallery screen
        switch (kind) {
            case 0:
                AliasAdapter adapter = (AliasAdapter) target;
                adapter.onItemClick.invoke(position);
                return;
            default:
                OrganiseGalleryActivity galleryActivity = (OrganiseGalleryActivity) target;
                ArrayList<GalleryItem> mediaList = galleryActivity.images;
                // The item is read and opened before it is removed; removing first would shift the
                // list, leaving position pointing at the next item or past the end.
                GalleryItem item = mediaList.get(position);
                galleryActivity.openImageOrVideo(item);

                ArrayList<GalleryItem> images = galleryActivity.images;
                images.remove(position);
                galleryActivity.getAdapter().notifyDataSetChanged();

                ArrayList<GalleryItem> pictures = galleryActivity.images;
                OrganiseCloseListener finishListener;
                // Example: with one image left at position 0, the list is empty after removal, so
                // the dialog carries an OrganiseCloseListener. While images remain, a plain dialog
                // is shown.
                if (pictures.size() == 0) {
                    finishListener = new OrganiseCloseListener(galleryActivity);
                    galleryActivity.showMessageDialogWithAction("Success",
                            "File deleted successfully", finishListener);
                }
                else {
                    galleryActivity.showMessageDialog("Success", "File deleted successfully");
                }
                return;
        }
    }
}
