// Stand-in for the dots indicator library's view extension setWidth (ViewExtKt), which gives a
// dot its width.
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizes {
    private ViewSizes() {
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.requestLayout();
    }
}
