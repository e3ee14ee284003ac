package s0;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * R8's name for androidx.core's CompoundButtonCompat as MaterialCheckBox draws it: a = getButtonDrawable.
 */
public final class d_2 {
    private d_2() {
    }

    public static Drawable a(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }
}
