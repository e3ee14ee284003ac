package app.home.callbacks;

import android.app.Activity;

import com.bravelor.app.home.SettingsActivity;

import app.gallery.DropListener;

/**
 * Callback listener for file count results in settings screen.
 * Updates UI through Runnable on the main thread.
 */
public final class SettingsCountCallback implements DropListener {
    public final SettingsActivity activity;

    public SettingsCountCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    // === onSuccess ===
    @Override
    public final void onSuccess(Object value) {
        Integer num = (Integer) value;
        SettingsActivity settingsActivity = this.activity;

        // update UI on main thread
        settingsActivity.runOnUiThread(new SettingsCountUpdater(settingsActivity, num));
    }

    // === onFailure ===
    @Override
    public final void onFailure() {
        Activity activity = this.activity;

        activity.runOnUiThread(new com.revenuecat.purchases.f_2(activity, 3));
    }
}
