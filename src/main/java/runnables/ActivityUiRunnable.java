package runnables;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import app.base.BaseActivity;

/**
 * UI step posted to the main thread once a screen's data is loaded. Kind 1 needs a
 * FakeDashboardActivity whose albums are loaded and shows them.
 */
public final class ActivityUiRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public ActivityUiRunnable(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                FakeDashboardActivity.setupAlbumList((FakeDashboardActivity) activity);
                return;
            default:
                return;
        }
    }
}
