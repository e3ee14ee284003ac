package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;

import app.gallery.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button that turns biometric unlock on and saves the choice.
 */
public final class SettingsBioSaveClickListener implements DialogInterface.OnClickListener /* signature: android.content.DialogInterface$OnClickListener */ {
    public final SettingsActivity settingsActivity;

    public SettingsBioSaveClickListener(SettingsActivity settingsActivity) { this.settingsActivity = settingsActivity; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity = this.settingsActivity;
        int requestCode = SettingsActivity.defaultRequestCode;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // The preference is stored before the switch state changes.
        PrefsHelper.putBoolean(settingsActivity, "bioEnabled", true);
        settingsActivity.getBinding().bioSwitch.setChecked(true);
    }
}
