/*
 * Stores a true or false setting in the app_safePhoto preferences by passing the call to
 * PrefsHelper.
 */
package app.vault;

import android.content.Context;

import app.gallery.PrefsHelper;

/** The passcode screens' name for PrefsHelper.putBoolean. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void setPreference(Context context, String key, boolean value) {
        PrefsHelper.putBoolean(context, key, value);
    }
}
