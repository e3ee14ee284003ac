package permissions;

import app.gallery.PermissionHelper;

/**
 * The Dashboard's answer to its start-up permission request (code 102). Granting only makes the
 * media, camera and location available to the later actions; nothing runs at once.
 */
public final class PermissionResultHandler implements PermissionHelper.PermissionCallback {

    @Override
    public final void onSuccess() {
    }
}
