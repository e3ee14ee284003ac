package app.gallery;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions. When all of them are granted already the callback runs at once;
 * otherwise the system asks the user, and the activity's onRequestPermissionsResult goes on.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onSuccess();
    }

    public final void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        if (PathUtils.hasPermissions(activity, permissions)) {
            callback.onSuccess();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
