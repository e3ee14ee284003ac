/*
 * Checks that StateColors builds a ripple color from a state's color with doubled alpha, and when
 * a state set counts as enabled and interactive.
 */
package app.ui.colorstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateColorsTest {

    @Test
    public void theRippleColorHasTheStateColorWithDoubledAlphaUpToOpaque() {
        int[] pressed = {android.R.attr.state_pressed};
        ColorStateList colors = new ColorStateList(new int[][]{pressed, {}}, new int[]{0x52ff0000, 0xc800ff00});

        // The pressed color's alpha 0x52 is 82; doubled it is 164, which is 0xa4, with the RGB
        // kept.
        assertEquals(0xa4ff0000, StateColors.getRippleColor(colors, pressed));
        // Focused matches only the default entry, whose alpha 0xc8 is 200; doubled that is 400,
        // which is clamped to 0xff.
        assertEquals(0xff00ff00, StateColors.getRippleColor(colors, new int[]{android.R.attr.state_focused}));
        // A null list gives a transparent ripple rather than an exception.
        assertEquals(Color.TRANSPARENT, StateColors.getRippleColor(null, pressed));
    }

    @Test
    public void anInteractiveStateNeedsEnabledAndFocusPressOrHover() {
        int enabled = android.R.attr.state_enabled;
        assertTrue(StateColors.hasEnabledInteractiveState(new int[]{android.R.attr.state_hovered, enabled}));
        // Enabled alone, or pressed without enabled, does not count as interactive.
        assertFalse(StateColors.hasEnabledInteractiveState(new int[]{enabled}));
        assertFalse(StateColors.hasEnabledInteractiveState(new int[]{android.R.attr.state_pressed}));
    }
}
