// Stand-in for Crashlytics' Logger: x = the logger, b = debug, e = warning, both under the tag FirebaseCrashlytics.
package app.media2;

import android.util.Log;

public final class lr0 {
    public static final lr0 x = new lr0();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
