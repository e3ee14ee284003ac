/*
 * Runs after a copy finishes. It closes the progress indicator, clears the selection and shows a
 * success dialog that counts the copied items, worded for media or for documents depending on the
 * selected tab. The copied list arrives through a shared ObjectRef whose element must already hold
 * an ArrayList.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import java.util.ArrayList;

public final class CopySuccessRunnable implements Runnable {
    public final AlbumDetailsActivity activity;
    /**
     * Its element is cast to ArrayList when run, so another type throws a ClassCastException.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef copiedItems;

    public CopySuccessRunnable(AlbumDetailsActivity albumDetailsActivity, kotlin.jvm.internal.Ref.ObjectRef copiedItems) {
        this.activity = albumDetailsActivity;
        this.copiedItems = copiedItems;
    }

    @Override
    public final void run() {
        activity.dismissProgress();
        activity.resetSelection();
        String message;
        // Tab 0 lists media, the other tab lists documents
        if (activity.getBinding().tabLayout.getSelectedTabPosition() == 0) {
            AlbumDetailsActivity albumDetailsActivity = activity;
            message = albumDetailsActivity.getString(R.string.success);
            StringBuilder stringBuilder = new StringBuilder();
            // For example, three copied items read as "3 media copied successfully".
            stringBuilder.append(((ArrayList) copiedItems.element).size());
            stringBuilder.append(" media copied successfully");
            albumDetailsActivity.showMessageDialog(message, stringBuilder.toString());
            return;
        }
        AlbumDetailsActivity albumDetailsActivity2 = activity;
        message = albumDetailsActivity2.getString(R.string.success);
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(((ArrayList) copiedItems.element).size());
        stringBuilder2.append(" document(s) copied successfully");
        albumDetailsActivity2.showMessageDialog(message, stringBuilder2.toString());
    }
}
