package h1;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.VelroLioSettingsActivity;

/**
 * Result of SetFakePassCodeActivity (an app lambda R8 placed under this name): a fake passcode
 * that was set turns the fake vault on.
 */
public final class x_2 implements ActivityResultCallback {
    public final VelroLioSettingsActivity activity;

    public x_2(VelroLioSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // -1 is Activity.RESULT_OK; leaving the screen without a passcode changes nothing.
        if (((ActivityResult) result).getResultCode() == -1) {
            activity.setFakeMode(true);
        }
    }
}
