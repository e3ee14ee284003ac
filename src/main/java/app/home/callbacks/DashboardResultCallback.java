/*
 * Receives the result of a screen started from the dashboard through an activity-result launcher.
 * Whatever the result code or data, it passes a new AlbumOptionsCoroutine for the dashboard to
 * p8.a_2.e with GlobalScope. The result is only checked for null.
 */
package app.home.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.home.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

public final class DashboardResultCallback implements ActivityResultCallback {
    public final DashboardActivity dashboard;

    public DashboardResultCallback(DashboardActivity dashboardActivity) {
        this.dashboard = dashboardActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        DashboardActivity this$0 = this.dashboard;
        ActivityResult result = (ActivityResult) object;
        int i = DashboardActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // The result code is never read, so a cancelled screen starts the same coroutine as a
        // completed one.
        p8.a_2.e(GlobalScope.INSTANCE, null, new AlbumOptionsCoroutine(this$0, null), 3);
    }
}
