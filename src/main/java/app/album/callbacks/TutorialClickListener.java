/*
 * Click handler shared by two screens and chosen by type. Type 0 treats the activity as
 * AlbumTutorial3, cancels its pending nextRunnable, opens AlbumTutorial4 and finishes. Any other
 * type treats the activity as DashboardActivity and runs its upgrade handler. The activity must
 * match the type, because the cast throws otherwise.
 */
package app.album.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumTutorial3;
import com.bravelor.app.albumDetail.AlbumTutorial4;
import com.bravelor.app.home.DashboardActivity;

import app.base.BaseActivity;

public final class TutorialClickListener implements View.OnClickListener {
    // Selects which screen this listener serves
    public final int type;
    public final BaseActivity activity;

    public TutorialClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    AlbumTutorial3 tutorial = (AlbumTutorial3) this.activity;
                    Handler nextHandler = tutorial.nextHandler;
                    // Removing nextRunnable first keeps it from firing after this screen has
                    // already moved on.
                    nextHandler.removeCallbacks(tutorial.nextRunnable);
                    tutorial.startActivity(new Intent(tutorial, AlbumTutorial4.class));
                    tutorial.finish();
                    return;
                }
            default:
                {
                    DashboardActivity dashboard = (DashboardActivity) this.activity;
                    DashboardActivity.onUpgradeClicked(dashboard);
                    return;
                }
        }
    }
}
