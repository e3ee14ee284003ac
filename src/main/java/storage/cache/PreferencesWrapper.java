/*
 * Keeps the SharedPreferences given at construction in the preferences field for callers to read
 * through.
 */
package storage.cache;

import android.content.SharedPreferences;

import java.util.Date;

public final class PreferencesWrapper {

    public PreferencesWrapper(SharedPreferences sharedpreferences) {
        preferences = sharedpreferences;
    }

    public final SharedPreferences preferences;

    static {
        new Date(-1L);
        new Date(-1L);
    }

}
