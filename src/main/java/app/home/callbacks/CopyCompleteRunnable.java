/*
 * Runs when a copy finishes and, depending on the flag, either finishes the move or delete on the
 * held GalleryMgtActivity or shows a count toast and clears the selection.
 */
package app.home.callbacks;

import com.bravelor.app.home.GalleryMgtActivity;

public final class CopyCompleteRunnable implements Runnable {

    public final boolean copySucceeded;
    public final GalleryMgtActivity galleryActivity;

    public CopyCompleteRunnable(final boolean flag, final GalleryMgtActivity activity) {

        this.copySucceeded = flag;
        this.galleryActivity = activity;
    }

    @Override
    public final void run() {

        boolean boolFlag = copySucceeded;

        GalleryMgtActivity h = galleryActivity;

        if (boolFlag) {
            int i = GalleryMgtActivity.DEFAULT_INT;
            h.finishMoveOrDelete(boolFlag);
        } else {
            h.showToast(h.selectedCount + " items copied successfully");
            h.clearSelection();
        }

        // The bottom menu is reset on both branches.
        int j = GalleryMgtActivity.DEFAULT_INT;
        h.resetBottomMenu();
    }
}
