/*
 * Selection listener for the organise-gallery grid. A tap starts the intent that
 * ImageUtils.createShareIntent builds from the image's path. A long press asks for delete
 * confirmation and hands the position to a MultiActionClickListener built with argument 1. Clicks
 * on the item's view do nothing. The tap path indexes the activity's images list, which must be
 * non-null and contain the position.
 */
package app.home.callbacks;

import android.view.View;

import app.base.BaseActivity;
import app.gallery.ImageUtils;
import app.gallery.SelectionListener;
import app.gallery2.GalleryItem;
import com.bravelor.app.home.OrganiseGalleryActivity;
import app.list.MultiActionClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrganiseItemListener implements SelectionListener {
    public final OrganiseGalleryActivity activity;

    @Override
    public final void onItemSelected(int position) {
        OrganiseGalleryActivity organiseGalleryActivity = this.activity;
        ArrayList<GalleryItem> images = organiseGalleryActivity.images;
        Intrinsics.checkNotNull(images);
        organiseGalleryActivity.startActivity(ImageUtils.createShareIntent(organiseGalleryActivity, images.get(position).path));
    }

    @Override
    public final void onItemLongPressed(int position) {
        BaseActivity baseActivity = this.activity;
        baseActivity.showConfirmDialog("Confirm", "Are you sure you want to delete?", new MultiActionClickListener(baseActivity, position, 1));
    }

    @Override
    public final void onItemViewClicked(View view) {
        // No action for view clicks.
    }

    public OrganiseItemListener(OrganiseGalleryActivity organiseGalleryActivity) {
        this.activity = organiseGalleryActivity;
    }
}
