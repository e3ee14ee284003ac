package app.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The name BaseActivity uses for ContextCompat's permission check. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
