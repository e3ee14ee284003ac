package x8;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.velrolio.SetFakePassCodeActivity;
import com.bravelor.app.velrolio.VelroLioSettingsActivity;

/**
 * Result of the passcode check that guards the fake passcode (an app lambda R8 placed under this
 * name): once the real passcode is verified, the fake one is set.
 */
public final class c_2 implements ActivityResultCallback {
    public final VelroLioSettingsActivity activity;

    public c_2(VelroLioSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // -1 is Activity.RESULT_OK; a cancelled or failed check changes nothing.
        if (((ActivityResult) result).getResultCode() == -1) {
            activity.resultLauncher.launch(new Intent(activity, SetFakePassCodeActivity.class));
        }
    }
}
