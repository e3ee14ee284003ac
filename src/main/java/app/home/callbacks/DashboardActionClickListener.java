/*
 * Confirm action of the dashboard plan-limit dialog built in HomeUiRunnable. A click opens the
 * subscription screen through DashboardActivity.openSubscription.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.DashboardActivity;

import checks.Preconditions;

/**
 * Click listener for the plan limit dialog on the dashboard.
 */
public final class DashboardActionClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardActionClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity activity = this.activity;
        Preconditions.checkParameterNotNull(activity, "this$0");
        DashboardActivity.openSubscription(activity);
    }
}
