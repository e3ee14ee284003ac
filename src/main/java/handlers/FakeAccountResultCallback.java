package handlers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.home.SettingsActivity;
import com.bravelor.app.velrolio.SetFakePassCodeActivity;

/**
 * Result of the passcode check before the fake vault's PIN is set: once the real passcode is
 * confirmed (RESULT_OK), SetFakePassCodeActivity opens, as PassCodeResultCallback opens
 * SetPassCodeActivity.
 */
public final class FakeAccountResultCallback implements ActivityResultCallback {
    public final SettingsActivity settingsActivity;

    public FakeAccountResultCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == -1) {
            settingsActivity.resultLauncher.launch(new Intent(settingsActivity, SetFakePassCodeActivity.class));
        }
    }
}
