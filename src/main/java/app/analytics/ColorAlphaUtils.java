package app.analytics;

import androidx.core.graphics.ColorUtils;

/**
 * The name StateColors uses for androidx.core's ColorUtils: setAlpha = setAlphaComponent.
 */
public final class ColorAlphaUtils {
    private ColorAlphaUtils() {
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
