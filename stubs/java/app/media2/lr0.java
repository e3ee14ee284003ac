// Stand-in for Crashlytics' Logger: x = the logger, b = debug, e = warning, both under the tag FirebaseCrashlytics.
// R8 merged the decoy dashboard's permission callback into this class too: onSuccess has nothing to do.
package app.media2;

import android.util.Log;

import app.gallery.PermissionHelper;

public final class lr0 implements PermissionHelper.PermissionCallback {
    public static final lr0 x = new lr0();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }

    @Override
    public void onSuccess() {
    }
}
