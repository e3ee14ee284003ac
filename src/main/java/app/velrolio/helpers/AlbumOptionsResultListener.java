/*
 * Activity result callback on the dashboard that, for any non-null result, launches
 * AlbumOptionsResultCoroutine in AppScope to reload the albums and rebuild the list; the result's
 * contents are not read beyond the null check.
 */
package app.velrolio.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.FakeDashboardActivity;

import builders.CoroutineBuilders;
import checks.Preconditions;
import app.scope.AppScope;

public final class AlbumOptionsResultListener implements ActivityResultCallback {
    public final FakeDashboardActivity activity;

    public AlbumOptionsResultListener(FakeDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        FakeDashboardActivity activity = this.activity;
        // The cast throws ClassCastException if the callback is given anything other than an
        // ActivityResult.
        ActivityResult result = (ActivityResult) activityResult;
        int requestCode = FakeDashboardActivity.defaultRequestCode;
        Preconditions.checkNotNullParameter(activity, "this$0");
        Preconditions.checkNotNullParameter(result, "result");
        CoroutineBuilders.launch(AppScope.INSTANCE, null, new AlbumOptionsResultCoroutine(activity, null), 3);
    }
}
