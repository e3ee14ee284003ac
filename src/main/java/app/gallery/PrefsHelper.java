package app.gallery;

import android.content.Context;

/**
 * The app's settings, kept in the "app_safePhoto" preferences file.
 */
public final class PrefsHelper {

    /** The stored text, or "" when the key was never set. */
    public static String getString(Context ctx, String key) {
        return ctx.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).getString(key, "");
    }
}
