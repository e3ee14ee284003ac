package u7;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * R8's name for Material's ViewUtils: b = isLayoutRtl.
 */
public final class s_2 {
    private s_2() {
    }

    public static boolean b(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
