package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;

/**
 * Dialog button that turns the biometric switch back off.
 */
public final class SettingsBioOffClickListener implements DialogInterface.OnClickListener /* signature: android.content.DialogInterface$OnClickListener */ {
    public final SettingsActivity settingsActivity;

    public SettingsBioOffClickListener(SettingsActivity settingsActivity) { this.settingsActivity = settingsActivity; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity activity = settingsActivity;
        int requestCode = SettingsActivity.defaultRequestCode;
        v9.a_2.h(activity, "this$0");
        // Only the switch changes; no preference is written here.
        activity.getBinding().bioSwitch.setChecked(false);
    }
}
