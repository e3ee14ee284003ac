package app.album.callbacks;

import android.app.Activity;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumTutorial4;
import com.bravelor.app.home.DashboardActivity;

/**
 * Action for three targets chosen by type: 0 is an AlbumTutorial4, 1 is a DashboardActivity, and
 * any other is a BaseDotsIndicator; a mismatch throws on the cast.
 */
public final class DialogRunnable implements Runnable {
    // Selects which target this runnable serves
    public final int type;
    public final Object target;

    public DialogRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    Activity activity = (AlbumTutorial4) this.target;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    DashboardActivity dashboard = (DashboardActivity) this.target;
                    String title = dashboard.getString(R.string.error);
                    String message = dashboard.getString(R.string.please_upgrade_the_plan_limit_reached);
                    // Type 2 selects TutorialNavClickListener's default branch, so the dialog's
                    // listener calls onUpgradeClicked.
                    dashboard.showActionDialog(title, message, new TutorialNavClickListener(dashboard, 2));
                    return;
                }
            default:
                {
                    com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator indicator = (com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator) this.target;
                    indicator.refreshDots();
                    return;
                }
        }
    }
}
