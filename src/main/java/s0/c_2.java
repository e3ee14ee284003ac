/*
 * Reads and sets the tint list of a compound button's button drawable by forwarding to
 * CompoundButtonCompat.
 */
package s0;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * R8's name for androidx.core's CompoundButtonCompat: a = getButtonTintList, c = setButtonTintList.
 */
public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    /**
     * Passing null clears the button's tint.
     */
    public static void c(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
