package k0;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * R8's name for androidx.core's UserManagerCompat: a = isUserUnlocked.
 */
public final class l_2 {
    private l_2() {
    }

    public static boolean a(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
