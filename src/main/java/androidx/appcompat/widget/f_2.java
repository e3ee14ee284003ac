package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * R8's name for AppCompat's AppCompatCheckBox, the base of the MaterialCheckBox copy.
 */
public class f_2 extends AppCompatCheckBox {
    public f_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
