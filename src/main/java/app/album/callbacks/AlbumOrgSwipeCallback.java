package app.album.callbacks;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.albumDetail.AlbumOrgActivity;

/**
 * Swipe handling for AlbumOrgActivity: items fade and shrink while dragged, cannot be moved, and
 * ask for delete confirmation when swiped.
 */
public final class AlbumOrgSwipeCallback extends androidx.recyclerview.widget.m_2.g_2 {
    public final AlbumOrgActivity activity;

    public AlbumOrgSwipeCallback(AlbumOrgActivity albumOrgActivity) {
        this.activity = albumOrgActivity;
    }

    @Override
    public final void i(Canvas canvas, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        v9.a_2.h(canvas, "c");
        v9.a_2.h(recyclerView, "recyclerView");
        v9.a_2.h(viewHolder, "viewHolder");
        // Fade and shrink the item as it is dragged vertically
        float height = (dY * 100) / viewHolder.a.getHeight();
        viewHolder.a.setAlpha(1 - (((float) (height * 0.9d)) / 100));
        View view = viewHolder.a;
        float scale = 1 - (((float) (height * 0.7d)) / 100);
        view.setScaleX(scale);
        viewHolder.a.setScaleY(scale);
        // The parent draws after alpha and scale are set, so it uses the updated view.
        super.i(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        Log.e(String.valueOf("DRAW CHILD:" + height), dX + "::" + dY + ": : " + viewHolder.a.getHeight());
    }

    @Override
    public final boolean j(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, RecyclerView.b0_2 target) {
        v9.a_2.h(recyclerView, "recyclerView");
        v9.a_2.h(viewHolder, "viewHolder");
        // Always false, so no drag-to-reorder move is ever accepted.
        return false;
    }

    @Override
    public final void k(RecyclerView.b0_2 viewHolder) {
        v9.a_2.h(viewHolder, "viewHolder");
        AlbumOrgActivity albumOrgActivity = this.activity;
        // The item is only removed after the user confirms. The 1 passed in is the count being
        // deleted.
        albumOrgActivity.confirmDelete(1, new SwipeDeleteAction(albumOrgActivity, viewHolder));
    }
}
