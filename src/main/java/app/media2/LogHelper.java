package app.media2;

import android.util.Log;

/** Writes the app's error messages to the log, with the exception that caused them. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void e(String message, Throwable thrown) {
        Log.e("LogHelper", message, thrown);
    }
}
