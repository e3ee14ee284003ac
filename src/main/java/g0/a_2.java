/*
 * Lets callers set a drawable's hotspot bounds through a short static name by forwarding to
 * DrawableCompat.setHotspotBounds.
 */
package g0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * R8's name for androidx.core's DrawableCompat: b_2.f = setHotspotBounds.
 */
public final class a_2 {
    private a_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        /**
         * The four edges pass through unchanged, in the order left, top, right, bottom.
         */
        public static void f(Drawable drawable, int left, int top, int right, int bottom) {
            DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
        }
    }
}
