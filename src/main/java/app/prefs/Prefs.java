package app.prefs;

import app.gallery.PrefsHelper;

/** The name the settings' biometric dialogs use for PrefsHelper. */
public final class Prefs extends PrefsHelper {
    private Prefs() {
    }
}
