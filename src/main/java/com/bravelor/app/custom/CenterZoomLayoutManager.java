/*
 * LinearLayoutManager that, after each scroll along its orientation, rescales every attached child
 * by its distance from the center of the list, so the middle item is drawn largest. The
 * constructor makes it horizontal, so scrollHorizontallyBy does the work unless setOrientation
 * switches the axis. The scroll method for the other axis returns 0 without moving.
 */
package com.bravelor.app.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Shrinks children by up to 15% the farther they are from the center
public class CenterZoomLayoutManager extends LinearLayoutManager {
    @Override
    public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int orientation = getOrientation();
        int index = 0;
        // 1 is VERTICAL; on the other axis nothing scrolls and 0 is returned.
        if (orientation == 1) {
            int scrolled = super.scrollVerticallyBy(delta, recycler, state);
            float midpoint = getHeight() / 2.0F;
            // Distances are capped at 90% of half the size, and the scale bottoms out there at
            // 0.85.
            float maxDistance = 0.9F * midpoint;
            for (; index < getChildCount(); index++) {
                View child = getChildAt(index);
                int childStart = getDecoratedTop(child);
                // The scale falls linearly from 1 at the center to 0.85 at the cap. For example,
                // with height 1000, midpoint 500 and cap 450, a child centered at 275 is 225 away
                // and gets 1 - 0.15 × 225/450 = 0.925.
                float scale = (Math.min(maxDistance, Math.abs(midpoint - (getDecoratedBottom(child) + childStart) / 2.0F)) - 0.0F)
                        * -0.14999998F / (maxDistance - 0.0F) + 1.0F;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        }
        return 0;
    }

    @Override
    public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int orientation = getOrientation();
        int index = 0;
        if (orientation == 0) {
            // Same formula along the width; the scales change only in these scroll calls, not
            // during layout alone.
            int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
            float midpoint = getWidth() / 2.0F;
            float maxDistance = 0.9F * midpoint;
            for (; index < getChildCount(); index++) {
                View child = getChildAt(index);
                int childStart = getDecoratedLeft(child);
                float scale = (Math.min(maxDistance, Math.abs(midpoint - (getDecoratedRight(child) + childStart) / 2.0F)) - 0.0F)
                        * -0.14999998F / (maxDistance - 0.0F) + 1.0F;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        }
        return 0;
    }

    public CenterZoomLayoutManager(Context context) {
        // 0 is HORIZONTAL, and false keeps the normal, not reversed, item order.
        super(context, 0, false);
    }
}
