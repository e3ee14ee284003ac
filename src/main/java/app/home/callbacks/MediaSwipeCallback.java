/*
 * ItemTouchHelper callback for the organise-gallery list that allows only downward swipes and no
 * dragging. While an item is moved, it fades and shrinks in step with its vertical offset. When a
 * swipe completes, it calls startSwipeAction on the activity with 1 and a new MediaMoveHandler for
 * that view holder.
 */
package app.home.callbacks;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.home.OrganiseGalleryActivity;

public final class MediaSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final OrganiseGalleryActivity activity;

    public MediaSwipeCallback(OrganiseGalleryActivity organiseGalleryActivity) {
        // Zero drag directions disables drag-reordering. DOWN is the only swipe direction.
        super(0, androidx.recyclerview.widget.ItemTouchHelper.DOWN);
        this.activity = organiseGalleryActivity;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isActive) {
        // Fade and shrink the item in proportion to its vertical drag.
        float percent = dY * 100f / viewHolder.itemView.getHeight();
        double dragPercent = percent;
        // Example: dY 50 on a 200 px item gives 25 percent, so alpha is 1 - 0.225 = 0.775 and
        // scale is 1 - 0.175 = 0.825. When dY equals the height, alpha reaches 0.1 and scale 0.3.
        viewHolder.itemView.setAlpha(1f - (float) (0.9 * dragPercent) / 100f);
        float scale = 1f - (float) (dragPercent * 0.7) / 100f;
        viewHolder.itemView.setScaleX(scale);
        viewHolder.itemView.setScaleY(scale);
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Log.e("move", "getsure");
        // Returning false rejects every move. The log line is the only effect.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        OrganiseGalleryActivity organiseGalleryActivity = this.activity;
        organiseGalleryActivity.startSwipeAction(1, new MediaMoveHandler(organiseGalleryActivity, viewHolder));
    }
}
