/*
 * Click handler for three screens, chosen by type. Type 0 is AlbumTutorial4, which cancels its
 * pending nextRunnable and closes. Type 1 is FakeDashboardActivity, whose action handler runs. Any
 * other value is DashboardActivity, whose upgrade handler runs. The activity must match the type
 * or the cast throws; DialogRunnable builds one with type 2 for its limit-reached dialog.
 */
package app.album.callbacks;

import android.os.Handler;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumTutorial4;
import com.bravelor.app.velrolio.FakeDashboardActivity;
import com.bravelor.app.home.DashboardActivity;

import app.base.BaseActivity;

public final class TutorialNavClickListener implements View.OnClickListener {
    // Selects which screen this listener serves
    public final int type;
    public final BaseActivity activity;

    public TutorialNavClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    AlbumTutorial4 tutorial = (AlbumTutorial4) this.activity;
                    Handler nextHandler = tutorial.nextHandler;
                    nextHandler.removeCallbacks(tutorial.nextRunnable);
                    tutorial.finish();
                    return;
                }
            case 1:
                FakeDashboardActivity.onActionClicked((FakeDashboardActivity) this.activity);
                return;
            default:
                {
                    DashboardActivity dashboard = (DashboardActivity) this.activity;
                    DashboardActivity.onUpgradeClicked(dashboard);
                    return;
                }
        }
    }
}
