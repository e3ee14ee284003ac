package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * R8's name for AppCompat's ResourceManagerInternal: c = the shared instance, e = getDrawable (through
 * AppCompatResources).
 */
public final class q0_2 {
    private static final q0_2 INSTANCE = new q0_2();

    public static q0_2 c() {
        return INSTANCE;
    }

    public Drawable e(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
