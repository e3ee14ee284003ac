package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button that turns the biometric switch back on.
 */
public final class SettingsBioOnClickListener implements DialogInterface.OnClickListener /* signature: android.content.DialogInterface$OnClickListener */ {
    public final SettingsActivity settingsActivity;

    public SettingsBioOnClickListener(SettingsActivity settingsActivity) { this.settingsActivity = settingsActivity; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity activity = settingsActivity;
        int requestCode = SettingsActivity.defaultRequestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the switch changes; "bioEnabled" is written by SettingsBioSaveClickListener, not
        // here.
        activity.getBinding().bioSwitch.setChecked(true);
    }
}
