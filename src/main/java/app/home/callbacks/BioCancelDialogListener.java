/*
 * Handles cancelling the dialog it is attached to. It resets the settings screen's biometric
 * switch to the stored "bioEnabled" flag, so the switch matches what is saved and not what was
 * tapped.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;

import app.prefs.Prefs;

public final class BioCancelDialogListener implements DialogInterface.OnCancelListener {
    public final SettingsActivity activity;

    public BioCancelDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SettingsActivity activity = this.activity;
        // Put the switch back to the stored setting
        activity.getBinding().biometricSwitch.setChecked(Prefs.getBoolean(activity, "bioEnabled"));
    }
}
