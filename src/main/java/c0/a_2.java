package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * R8's name for androidx.core's ContextCompat: a = its lock; e_2.a = createDeviceProtectedStorageContext.
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static Context a(Context context) {
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }
}
