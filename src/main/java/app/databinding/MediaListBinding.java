/*
 * Binds the media list screen through the folders base class: mapBindings fills six slots, slot 0
 * being the root RelativeLayout, and four of them go to the base constructor. The dirty flag
 * follows the same cycle as the other bindings: it is set to 1 when built or invalidated, cleared
 * by executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;

public final class MediaListBinding extends FoldersBindingBase {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.flTop, 1);
        s_viewIdMap.put(R.id.ivBack, 2);
        s_viewIdMap.put(R.id.tvTitle, 3);
        s_viewIdMap.put(R.id.rvMedia, 4);
        s_viewIdMap.put(R.id.tvNoData, 5);
    }
    public long dirtyFlags;

    public MediaListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, s_viewIdMap));
    }

    private MediaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in this order: top frame (slot 1), list (slot 4), no-data text (slot
        // 5), then title text (slot 3). The base's parameter order decides which field each one
        // lands in.
        super(bindingComponent, root, (FrameLayout)bindings[1], (RecyclerView)bindings[4],
                (TextView)bindings[5], (TextView)bindings[3]);
        this.dirtyFlags = -1;

        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }
}
