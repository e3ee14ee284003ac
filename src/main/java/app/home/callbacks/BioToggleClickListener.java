/*
 * Builds a yes/no dialog on the settings screen from the current checked state of the biometric
 * switch. A checked switch gets an "enable" prompt, an unchecked one a "disable" prompt. Each
 * branch wires its own confirm, cancel and dismiss listeners before the shared show call.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.SettingsActivity;

import checks.Preconditions;
import dialogs.ConfirmDialogBuilder;

/**
 * Handles toggle button click for biometric authentication.
 * Depending on current state, prompts user to enable or disable BioMetric security.
 */
public final class BioToggleClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public BioToggleClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogBuilder builder;
        SettingsActivity activity = this.settingsActivity;
        int DEFAULT_REQUEST_CODE = SettingsActivity.defaultRequestCode;
        Preconditions.checkParameterNotNull(activity, "this$0");
        // The choice rests only on the switch state read at click time. No preference is consulted
        // here.
        if (activity.getBinding().switchBiometric.isChecked()) {
            builder = new ConfirmDialogBuilder(activity);
            builder.params.message = "Do you want to enable BioMetric Authentication?";

            builder.setConfirmAction(new SettingsBioSaveClickListener(activity));

            builder.setCancelAction(new SettingsBioOffClickListener(activity));

            builder.params.onCancelListener = new BioCancelListener(activity);
        } else {
            builder = new ConfirmDialogBuilder(activity);
            builder.params.message = "Do you want to disable BioMetric Authentication?";

            // Confirming the disable prompt writes false to the "bioEnabled" preference and
            // unchecks the switch.
            builder.setConfirmAction(new BioDisableConfirmListener(activity));

            builder.setCancelAction(new SettingsBioOnClickListener(activity));

            // A dismissed dialog gets its own listener, separate from the explicit cancel button.
            builder.params.onCancelListener = new BioCancelDialogListener(activity);
        }
        builder.show();
    }
}
