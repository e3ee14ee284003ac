package app.media2;

import app.gallery.PermissionHelper;

/**
 * The decoy dashboard's permission callback (an app lambda R8 placed under this name): the
 * permissions it asks for up front need nothing done once granted.
 */
public final class lr0 implements PermissionHelper.PermissionCallback {
    @Override
    public final void onSuccess() {
    }
}
