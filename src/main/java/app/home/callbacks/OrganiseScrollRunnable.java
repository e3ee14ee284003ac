/*
 * Runs on OrganiseGalleryActivity after an item has been taken out of its images list, given the
 * adapter position that was removed. If the list is now empty, the activity finishes. Otherwise
 * the adapter is told that one item at that position is gone, and the list is scrolled one pixel
 * along x.
 */
package app.home.callbacks;

import app.gallery2.GalleryItem;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OrganiseScrollRunnable implements Runnable {
    public final OrganiseGalleryActivity activity;
    public final int position;

    public OrganiseScrollRunnable(OrganiseGalleryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        OrganiseGalleryActivity this$0 = this.activity;
        int position = this.position;
        ArrayList<GalleryItem> arrayList = this$0.images;
        // images must be set by the time this runs; a null list throws here.
        Intrinsics.checkNotNull(arrayList);
        // nothing left to organise closes the screen
        if (arrayList.size() == 0) {
            this$0.finish();
        } else {
            // notifyItemRemoved expects the item to be gone from the list already, so the position
            // must be the one it had before the removal.
            this$0.getAdapter().notifyItemRemoved(position);
            this$0.getBinding().recyclerView.scrollBy(1, 0);
        }
    }
}
