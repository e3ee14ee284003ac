package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the screens SettingsActivity opens through its shared launcher (feature paywall, fake
 * vault settings, flip settings). Settings reads the premium flag and the storage count again in
 * onResume, so the result itself needs no handling.
 */
public final class SharedResultCallback implements ActivityResultCallback {
    public static final SharedResultCallback INSTANCE = new SharedResultCallback();

    @Override
    public final void onActivityResult(Object result) {
    }
}
