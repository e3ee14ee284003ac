/*
 * ItemTouchHelper callback for the album-organise list that allows only downward swipes and no
 * dragging. While an item is pulled down it fades and shrinks in proportion to the distance. A
 * completed swipe asks the activity to confirm a delete.
 */
package app.album.callbacks;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumOrgSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final AlbumOrgActivity activity;

    public AlbumOrgSwipeCallback(AlbumOrgActivity albumOrgActivity) {
        // Drag directions 0 turn off reordering; DOWN as the swipe direction allows only a
        // downward swipe.
        super(0, androidx.recyclerview.widget.ItemTouchHelper.DOWN);
        this.activity = albumOrgActivity;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Fade and shrink the item as it is dragged vertically
        float height = (dY * 100) / viewHolder.itemView.getHeight();
        viewHolder.itemView.setAlpha(1 - (((float) (height * 0.9d)) / 100));
        View view = viewHolder.itemView;
        float scale = 1 - (((float) (height * 0.7d)) / 100);
        view.setScaleX(scale);
        viewHolder.itemView.setScaleY(scale);
        // The super call applies the dX/dY translation after alpha and scale are set.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        Log.e(String.valueOf("DRAW CHILD:" + height), dX + "::" + dY + ": : " + viewHolder.itemView.getHeight());
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Reordering is not supported; returning false rejects any move.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        AlbumOrgActivity albumOrgActivity = this.activity;
        // Hands the activity and the swiped holder to the callback given to confirmDelete, with 1
        // as the first argument.
        albumOrgActivity.confirmDelete(1, new MediaCopyCallback(albumOrgActivity, viewHolder));
    }
}
