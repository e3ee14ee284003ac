/*
 * Static helpers for color state lists used with ripples. One derives a ripple color from a list
 * and a state set. One replaces a null list with a transparent one, and on API 27 and below logs a
 * warning when the default color is fully transparent but the enabled-pressed color is not. One
 * checks a state set for the enabled state plus a focused, pressed or hovered state. The four
 * state arrays are shared constants for these lookups.
 */
package app.ui.colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import app.analytics.ColorAlphaUtils;

public final class StateColors {
    public static final String TAG = StateColors.class.getSimpleName();

    public static final int[] statePressed =
            new int[] { android.R.attr.state_pressed };
    public static final int[] stateSelected =
            new int[] { android.R.attr.state_selected };
    public static final int[] stateSelectedPressed =
            new int[] { android.R.attr.state_selected, android.R.attr.state_pressed };
    public static final int[] stateEnabledPressed =
            new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };

    /**
     * Takes the list's color for stateSet (falling back to its default), or transparent for a null
     * list, then doubles its alpha and caps it at 255; for example, alpha 64 becomes 128 and alpha
     * 200 becomes 255.
     */
    public static int getRippleColor(ColorStateList colorStateList, int[] stateSet) {
        int color =
                (colorStateList != null)
                        ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor())
                        : Color.TRANSPARENT;
        return ColorAlphaUtils.setAlpha(color, Math.min(2 * Color.alpha(color), 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        ColorStateList sanitizedColorStateList =
                colorStateList != null ? colorStateList : ColorStateList.valueOf(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT <= 27
                && Color.alpha(sanitizedColorStateList.getDefaultColor()) == 0
                && Color.alpha(sanitizedColorStateList.getColorForState(stateEnabledPressed, Color.TRANSPARENT)) != 0) {
            Log.w(
                    StateColors.TAG,
                    "Use a non-transparent color for the default color as it will be used to finish"
                            + " ripple animations.");
        }
        return sanitizedColorStateList;
    }

    /**
     * Order in the array does not matter, but both an enabled and an interactive state must
     * appear; an empty array returns false.
     */
    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean containsEnabled = false;
        boolean containsInteractive = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                containsEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                containsInteractive = true;
            }
        }

        return containsEnabled && containsInteractive;
    }
}
