package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the switch changes; no preference is written here.
        activity.getBinding().bioSwitch.setChecked(false);
    }
}
