/*
 * Global layout listener that places the second tutorial's arrow and text through its view
 * binding, using the same rule as the first tutorial. The arrow's bottom goes a fifth of the
 * screen height above the target y, the text sits above it by the text margin, and each is shown
 * once placed.
 */
package app.album.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bravelor.app.albumDetail.AlbumTutorial2;
import app.gallery.PathUtils;

public final class TutorialLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int height;
    public final AlbumTutorial2 tutorial;

    public TutorialLayoutListener2(AlbumTutorial2 albumTutorial2, int i) {
        this.tutorial = albumTutorial2;
        this.height = i;
    }

    @Override
    public final void onGlobalLayout() {
        AlbumTutorial2 albumTutorial2 = this.tutorial;
        int targetY = this.height;
        // Place the arrow just above the target position, then the text above the arrow
        View view = albumTutorial2.getBinding().ivArrow;
        // The arrow's measured height is read inside the layout callback, after layout, when it
        // reflects the arrow's laid-out size.
        int i = targetY - albumTutorial2.getBinding().ivArrow.getHeight();
        PathUtils.Companion companion = PathUtils.Companion;
        view.setY(i - companion.getScreenHeight(albumTutorial2) / 5);
        albumTutorial2.getBinding().ivArrow.requestLayout();
        albumTutorial2.getBinding().ivArrow.setVisibility(View.VISIBLE);
        View view1 = albumTutorial2.getBinding().tvText;
        // Depends on the arrow's new y set above, so this step must stay after the arrow
        // placement.
        float f = albumTutorial2.getBinding().ivArrow.getY() - albumTutorial2.getBinding().tvText.getHeight();
        Resources resources = albumTutorial2.getResources();
        view1.setY(f - companion.getTextMargin(resources));
        albumTutorial2.getBinding().tvText.requestLayout();
        albumTutorial2.getBinding().tvText.setVisibility(View.VISIBLE);
    }
}
