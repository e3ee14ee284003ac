/*
 * Carries the request code from requestCameraPermissions into the checkAddItemAllowed result. On
 * denial it posts DashboardRunnable(activity, 1) to the UI thread; when allowed, it posts
 * DashboardTabRunnable with that code.
 */
package com.bravelor.app.home;

import app.home.callbacks.DashboardTabRunnable;
import app.gallery.DropListener;
import app.velrolio.helpers.DashboardRunnable;

// ResultCallback
public final class ResultCallback implements DropListener {
    public final DashboardActivity dashboard;
    public final int requestCode;

    public ResultCallback(DashboardActivity dashboard, int requestCode) {
        this.dashboard = dashboard;
        this.requestCode = requestCode;
    }

    @Override
    public final void onDenied() {
        DashboardActivity local = dashboard;
        local.runOnUiThread(new DashboardRunnable(local, 1));
    }

    @Override
    public final void onAllowed(Object o) {
        DashboardActivity dashboard2 = dashboard;
        int code = requestCode;
        // The code is forwarded unchanged, so the runnable receives videoCaptureRequest or
        // imageCaptureRequest exactly as requested.
        dashboard2.runOnUiThread(new DashboardTabRunnable(code, dashboard2));
    }

}
