package app.vault;

import android.util.Log;

/**
 * The passcode screens' analytics events. The analytics service they were sent to is not rebuilt
 * here: each event is written to the log under the tag "Analytics", with its name.
 */
public final class Analytics {
    private Analytics() {
    }

    private static void event(String name) {
        Log.i("Analytics", name);
    }

    public static void newPinSetPasscodeScreen() {
        event("new_pin_set_passcode_screen");
    }

    public static void newFakepinSetPasscodeScreen() {
        event("new_fakepin_set_passcode_screen");
    }

    public static void newPatternSetPasscodeScreen() {
        event("new_pattern_set_passcode_screen");
    }

    public static void newFakePatternSetPasscodeScreen() {
        event("new_fake_pattern_set_passcode_screen");
    }

    public static void errorPinSetPasscodeScreenSamePin() {
        event("error_pin_set_passcode_screen_same_pin");
    }

    public static void errorInPinConfirmation() {
        event("error_in_pin_confirmation");
    }

    public static void errorInvalidPinSetPasscodeScreen() {
        event("error_invalid_pin_set_passcode_screen");
    }

    public static void errorInValidPatternSetPasscodeScreen() {
        event("error_invalid_pattern_set_passcode_screen");
    }

    public static void samePatternErrorSetPasscodeScreen() {
        event("same_pattern_error_set_passcode_screen");
    }

    public static void errorInPatternConfirmation() {
        event("error_in_pattern_confirmation");
    }
}
