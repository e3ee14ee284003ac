/*
 * Runnable that, by kind, either sets up the dashboard's album list (kind 0) or shows a confirm
 * dialog on the dashboard with the error title and the plan-limit message, wired to a
 * ClickDispatcher of kind 1. The album refresh coroutine posts kind 0 to the UI thread.
 */
package app.velrolio.helpers;

import com.bravelor.app.R;
import com.bravelor.app.velrolio.FakeDashboardActivity;
import com.bravelor.app.home.DashboardActivity;

import app.base.BaseActivity;
import app.base.ClickDispatcher;
import checks.Preconditions;

public final class DashboardRunnable implements Runnable {
    public final int kind;
    public final BaseActivity host;

    public DashboardRunnable(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // The host is cast inside each branch; a kind paired with a host of the other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                FakeDashboardActivity fakeActivity = (FakeDashboardActivity) this.host;
                FakeDashboardActivity.setupAlbumList(fakeActivity);
                break;
            default:
                DashboardActivity dashboard = (DashboardActivity) this.host;
                Preconditions.checkNotNullParameter(dashboard, "this$0");
                String title = dashboard.getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(title, "getString(R.string.error)");
                String msg = dashboard.getString(R.string.please_upgrade_the_plan_limit_reached);
                Preconditions.checkNotNullExpressionValue(msg, "getString(R.string.pleas…e_the_plan_limit_reached)");
                dashboard.showConfirmDialog(title, msg, new ClickDispatcher(dashboard, 1));
        }
    }
}
