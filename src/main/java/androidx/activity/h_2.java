package androidx.activity;

import android.widget.LinearLayout;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.albumDetail.AlbumTutorial1;
import com.bravelor.app.home.DashboardActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 2 opens the
 * album panel of AlbumDetailsActivity for a copy once the item limit allows it, kind 3 moves the
 * first album tutorial on, kind 4 shows the Dashboard's albums.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // The copy counterpart of AlbumDetailsActivity.onMovePressed.
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.operationType = 2;
                activity.getBinding().tvOperationTitle.setText("Copy To");
                LinearLayout bottomMenu = activity.getBinding().llBottomMenu;
                activity.slideOut(bottomMenu);
                LinearLayout operation = activity.getBinding().llOperation;
                activity.slideIn(operation);
                activity.panelState = 3;
                return;
            }
            case 3:
                ((AlbumTutorial1) target).goToNext();
                return;
            case 4:
                DashboardActivity.setupAlbumAdapter((DashboardActivity) target);
                return;
        }
    }
}
