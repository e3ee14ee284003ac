/*
 * Global layout listener that places the first tutorial's arrow and text once their heights are
 * known. The arrow's bottom sits at the target y, then moves up by a fifth of the screen height,
 * and the text sits above the arrow, separated by the text margin. Each view becomes visible only
 * after it is placed.
 */
package app.album.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumTutorial1;
import app.gallery.PathUtils;

public final class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int height;
    public final AlbumTutorial1 tutorial;

    public TutorialLayoutListener(AlbumTutorial1 albumTutorial1, int i) {
        this.tutorial = albumTutorial1;
        this.height = i;
    }

    @Override
    public final void onGlobalLayout() {
        AlbumTutorial1 albumTutorial1 = this.tutorial;
        // This value is used as the y coordinate the arrow is anchored to, not as a view height.
        int targetY = this.height;
        // Place the arrow just above the target position, then the text above the arrow
        View view = (ImageView) albumTutorial1._$_findCachedViewById(R.id.ivArrow);
        int i = targetY - ((ImageView) albumTutorial1._$_findCachedViewById(R.id.ivArrow)).getHeight();
        PathUtils.Companion companion = PathUtils.Companion;
        // Example: target 1200, arrow height 100 and screen height 2000 give arrow y = 1100 - 400
        // = 700.
        view.setY(i - companion.getScreenHeight(albumTutorial1) / 5);
        ((ImageView) albumTutorial1._$_findCachedViewById(R.id.ivArrow)).requestLayout();
        ((ImageView) albumTutorial1._$_findCachedViewById(R.id.ivArrow)).setVisibility(View.VISIBLE);
        View view1 = (TextView) albumTutorial1._$_findCachedViewById(R.id.tvText);
        // This reads the arrow's y that was just set, so the arrow has to be moved first. With a
        // text height of 80 and arrow y 700, the text lands at 620 minus the margin.
        float f = ((ImageView) albumTutorial1._$_findCachedViewById(R.id.ivArrow)).getY() - ((TextView) albumTutorial1._$_findCachedViewById(R.id.tvText)).getHeight();
        Resources resources = albumTutorial1.getResources();
        view1.setY(f - companion.getTextMargin(resources));
        ((TextView) albumTutorial1._$_findCachedViewById(R.id.tvText)).requestLayout();
        ((TextView) albumTutorial1._$_findCachedViewById(R.id.tvText)).setVisibility(View.VISIBLE);
    }
}
