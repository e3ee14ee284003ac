/*
 * Obtains styled attributes for a Material component through
 * ThemeEnforcement.obtainStyledAttributes, which checks the context's theme before reading them.
 */
package u7;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * R8's name for Material's ThemeEnforcement: d = obtainStyledAttributes.
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * The caller owns the returned TypedArray and must recycle it after reading.
     */
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
