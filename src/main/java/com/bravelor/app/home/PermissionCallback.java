/*
 * Receives the result of checkAddItemAllowed after the system permission result. On denial it
 * posts HomeUiRunnable(activity, 0) to the UI thread; when allowed, it picks a capture launcher
 * from the stored request code.
 */
package com.bravelor.app.home;

import app.home.callbacks.HomeUiRunnable;
import app.gallery.DropListener;

// PermissionCallback
public final class PermissionCallback implements DropListener {
    public final int requestCode;
    public final DashboardActivity dashboard;

    public PermissionCallback(int requestCode, DashboardActivity dashboard) {
        this.requestCode = requestCode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onDenied() {
        DashboardActivity activity = dashboard;
        activity.runOnUiThread(new HomeUiRunnable(activity, 0));
    }

    @Override
    public final void onAllowed(Object o) {
        int code = requestCode;
        DashboardActivity activity = dashboard;

        // Any code other than the two capture codes, such as the 102 that onCreate uses, falls
        // through without launching anything.
        if (code == activity.videoCaptureRequest) {
            DashboardActivity.launchImageCapture(activity);
        } else if (code == activity.imageCaptureRequest) {
            DashboardActivity.launchVideoCapture(activity);
        }
    }
}
