// Stand-in for two things R8 put under one name: the styleable of Material's MaterialCheckBox (P: buttonTint,
// centerIfNoTextEnabled, useMaterialThemeColors, at the indices it reads) and the source CursorWrapper's constructor takes.
package c0;

import com.bravelor.app.R;

public final class b_2 {
    public static final int[] P = {R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.useMaterialThemeColors};
}
