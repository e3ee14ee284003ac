/*
 * Handles an activity result on the settings screen. When the result code is OK, it launches
 * SetPassCodeActivity through the activity's resultLauncher with the extra "Data" set to
 * "settings". Any other result code is ignored.
 */
package app.home.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.home.SettingsActivity;
import com.bravelor.app.splashnSecurity.SetPassCodeActivity;

import checks.Preconditions;

/**
 * Activity result callback of the settings screen.
 * Opens SetPassCodeActivity when the result is OK.
 */
public final class PassCodeResultCallback implements ActivityResultCallback {
    public final SettingsActivity settingsActivity;

    public PassCodeResultCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        SettingsActivity settingsActivity = this.settingsActivity;
        ActivityResult activityResult = (ActivityResult) result;
        int DEFAULT_REQUEST_CODE = SettingsActivity.defaultRequestCode;
        Preconditions.checkParameterNotNull(settingsActivity, "this$0");
        Preconditions.checkParameterNotNull(activityResult, "result");
        // -1 is Activity.RESULT_OK. A cancelled result (0) launches nothing.
        if (activityResult.getResultCode() == -1) {
            // create intent to launch SetPassCodeActivity with string extra
            settingsActivity.resultLauncher.launch(new Intent(settingsActivity, SetPassCodeActivity.class).putExtra("Data", "settings"));
        }
    }
}
