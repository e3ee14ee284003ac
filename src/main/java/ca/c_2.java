package ca;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * R8's name for Material's MaterialColors: h = getColor of a theme attribute, j = layer.
 */
public final class c_2 {
    private c_2() {
    }

    public static int h(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int j(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
