/*
 * Global-layout listener that places AlbumTutorial3's hints above a given rectangle, using view
 * heights that are only known once layout has run. Each hint is moved, relaid out and then made
 * visible. The order matters, because each hint's Y is computed from the hint placed just before
 * it, one ViewUtils margin apart.
 */
package app.album.callbacks;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bravelor.app.albumDetail.AlbumTutorial3;

import app.utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialLayoutListener3 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AlbumTutorial3 activity;
    public final Rect anchorRect;

    public TutorialLayoutListener3(AlbumTutorial3 albumTutorial3, Rect rect) {
        this.activity = albumTutorial3;
        this.anchorRect = rect;
    }

    // Stacks the three hint views upwards, starting just above the anchor rect
    @Override
    public final void onGlobalLayout() {
        AlbumTutorial3 activity = this.activity;
        Rect anchorRect = this.anchorRect;
        View bottomHint = activity.getBinding().bottomHint;
        // A null rect throws here, before any hint moves.
        Intrinsics.checkNotNull(anchorRect);
        // Example: an anchor top of 800, a hint height of 100 and a margin of 16 put bottomHint at
        // Y 684.
        int top = anchorRect.top - activity.getBinding().bottomHint.getHeight();
        ViewUtils.Companion companion = ViewUtils.Companion;
        Resources resources = activity.getResources();
        bottomHint.setY(top - companion.getMargin(resources));
        activity.getBinding().bottomHint.requestLayout();
        activity.getBinding().bottomHint.setVisibility(View.VISIBLE);
        View middleHint = activity.getBinding().middleHint;
        // bottomHint's Y is read back after it is set. With bottom at 684, a middle height of 80
        // and a margin of 16, middleHint's Y is 588.
        float middleY = activity.getBinding().bottomHint.getY() - activity.getBinding().middleHint.getHeight();
        Resources resources1 = activity.getResources();
        middleHint.setY(middleY - companion.getMargin(resources1));
        activity.getBinding().middleHint.requestLayout();
        activity.getBinding().middleHint.setVisibility(View.VISIBLE);
        View topHint = activity.getBinding().topHint;
        float topY = activity.getBinding().middleHint.getY() - activity.getBinding().topHint.getHeight();
        Resources resources2 = activity.getResources();
        topHint.setY(topY - companion.getMargin(resources2));
        activity.getBinding().topHint.requestLayout();
        activity.getBinding().topHint.setVisibility(View.VISIBLE);
    }
}
