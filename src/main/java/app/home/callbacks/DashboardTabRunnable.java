/*
 * Deferred action that starts a capture from the dashboard for a given position. When run, it
 * compares the position with the dashboard's imageCaptureRequest and videoCaptureRequest values
 * and calls one of DashboardActivity's two static capture launchers. A position equal to neither
 * value does nothing.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardTabRunnable implements Runnable {
    public final int position;
    public final DashboardActivity dashboard;

    public DashboardTabRunnable(int position, DashboardActivity dashboard) {
        this.position = position;
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        int position = this.position;
        DashboardActivity this$0 = this.dashboard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // imageCaptureRequest is tested first, so if both fields held the same value only this
        // branch would run.
        if (position == this$0.imageCaptureRequest) {
            DashboardActivity.launchVideoCapture(this$0);
        } else if (position == this$0.videoCaptureRequest) {
            DashboardActivity.launchImageCapture(this$0);
        }
    }
}
