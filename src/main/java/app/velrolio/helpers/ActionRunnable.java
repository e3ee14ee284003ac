/*
 * Runnable whose kind picks one of two UI actions on the host. Kind 0 dismisses progress on the
 * album details activity, refreshes its image adapter and updates its empty state. Any other kind
 * shows a confirm dialog on the dashboard with the error title and the plan-limit message, wired
 * to a TutorialClickListener of kind 1.
 */
package app.velrolio.helpers;

import com.bravelor.app.R;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;
import com.bravelor.app.home.DashboardActivity;

import app.album.callbacks.TutorialClickListener;
import app.base.BaseActivity;
import checks.Preconditions;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final BaseActivity host;

    public ActionRunnable(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // The host is cast inside each branch, so a host whose type does not match the chosen kind
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                FakeAlbumDetailsActivity activity = (FakeAlbumDetailsActivity) this.host;
                activity.dismissProgress();
                activity.getImgAdapter().refresh();
                activity.updateEmptyState();
                break;
            }
            default: {
                DashboardActivity activity = (DashboardActivity) this.host;
                Preconditions.checkNotNullParameter(activity, "this$0");
                String title = activity.getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(title, "getString(R.string.error)");
                String msg = activity.getString(R.string.please_upgrade_the_plan_limit_reached);
                Preconditions.checkNotNullExpressionValue(msg, "getString(R.string.pleas…e_the_plan_limit_reached)");
                activity.showConfirmDialog(title, msg, new TutorialClickListener(activity, 1));
            }
        }
    }
}
