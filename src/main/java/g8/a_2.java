/*
 * Wraps a context in the Material theme overlay chosen by the given attributes and styles, by
 * forwarding to MaterialThemeOverlay.wrap.
 */
package g8;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * R8's name for Material's MaterialThemeOverlay: a = wrap.
 */
public final class a_2 {
    private a_2() {
    }

    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
