package tasks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 shows the photo
 * AlbumDetailsActivity just captured and stored, which mediaList already holds.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.getImgAdapter().notifyItemInserted(activity.mediaList.size() - 1);
                activity.updateSelectionButton();
                activity.dismissProgress();
                return;
            }
        }
    }
}
