/*
 * Shared click listener that keeps no state, so the single INSTANCE can be set on any number of
 * views.
 */
package app.velrolio.helpers;

import android.view.View;

import com.bravelor.app.velrolio.FakeDashboardActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public static final DashboardClickListener INSTANCE = new DashboardClickListener();

    @Override
    public final void onClick(View v) {
        // The click is consumed without any further action
        int requestCode = FakeDashboardActivity.defaultRequestCode;
    }
}
