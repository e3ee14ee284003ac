package h1;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 ends
 * AlbumDetailsActivity's delete once the deleted items left the lists: the selection and its menu
 * go, the lists redraw.
 */
public final class n_2 implements Runnable {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.dismissProgress();
                activity.resetSelection();
                activity.updateSelectionButton();
                return;
            }
        }
    }
}
