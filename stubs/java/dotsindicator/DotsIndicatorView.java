// Stand-in for the internals of the dots indicator library (com.tbuonomo.viewpagerdotsindicator,
// BaseDotsIndicator) that the app's merged HomeUiRunnable reaches in its dots case: the dots, the
// pager they follow, and the calls that add, remove and redraw them. The app's screens use the
// real library's DotsIndicator.
package dotsindicator;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class DotsIndicatorView extends FrameLayout {
    public static final int DEFAULT_INT = 0;

    public final ArrayList<ImageView> dots = new ArrayList<>();
    public Pager pager;
    public float dotsSize;

    public DotsIndicatorView(Context context) {
        super(context);
    }

    public abstract void addDot(int index);

    public abstract void removeDot();

    public abstract void refreshDots();

    public abstract PageListener createPageListener();

    /** The pages the dots stand for. */
    public interface Pager {
        int getCount();

        boolean isNotEmpty();

        int getCurrentItem();

        void setListener(PageListener listener);

        void removeListener();
    }
}
