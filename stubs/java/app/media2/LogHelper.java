// Stand-in for Google Mobile Ads' logger: e = log an error with its cause.
package app.media2;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
