// Stand-in for Google Mobile Ads' logger: h = log a warning with its cause.
package app.media2;

import android.util.Log;

public final class h90 {
    private h90() {
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
