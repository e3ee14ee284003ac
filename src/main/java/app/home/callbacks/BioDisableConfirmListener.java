package app.home.callbacks;

import android.content.DialogInterface;

import com.bravelor.app.home.SettingsActivity;

import app.gallery.PrefsHelper;
import checks.Preconditions;

/**
 * Called when user confirms disabling of biometric authentication.
 * Clears {@link app.gallery.PrefsHelper} flag {@code "bioEnabled"}
 * and unchecks the switch in {@link com.bravelor.app.home.SettingsActivity} UI.
 */
public final class BioDisableConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsActivity settingsActivity;

    public BioDisableConfirmListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    /**
     * Runs on the confirm button of the disable prompt. The stored flag and the switch are both
     * set to off, so preference and UI agree afterwards.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity = this.settingsActivity;
        int DEFAULT_REQUEST_CODE = SettingsActivity.defaultRequestCode;
        Preconditions.checkParameterNotNull(settingsActivity, "this$0");
        // Stored under "bioEnabled", the key this screen's biometric flag lives under.
        PrefsHelper.setBoolean(settingsActivity, "bioEnabled", false);
        settingsActivity.getBinding().switchBiometric.setChecked(false);
    }
}
