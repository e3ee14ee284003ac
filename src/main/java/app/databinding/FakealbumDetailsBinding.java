/*
 * A data-binding class for a layout with no variables. The static table maps view ids to slots in
 * the array that mapBindings fills. The constructor hands those slots to the base class and
 * registers itself on the root. The dirty flags only record whether a rebind is pending, because
 * executeBindings has nothing to set.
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
import com.github.clans.fab.FloatingActionMenu;

/**
 * Binding for activity_fakealbum_details, the grid of a fake album's media with its add menu.
 */
public final class FakealbumDetailsBinding extends MediaGridBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        // No id maps to slot 0; the constructor reads that slot as the RelativeLayout.
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.flTop, 1);
        s_viewIdMap.put(R.id.ivBack, 2);
        s_viewIdMap.put(R.id.tvTitle, 3);
        s_viewIdMap.put(R.id.rvMedia, 4);
        s_viewIdMap.put(R.id.tvNoData, 5);
        s_viewIdMap.put(R.id.faMain, 6);
    }
    /**
     * Starts at -1, with all bits set, so a rebind counts as pending even before invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FakealbumDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, s_viewIdMap));
    }

    private FakealbumDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionMenu)bindings[6], (FrameLayout)bindings[1],
                (RecyclerView)bindings[4], (TextView)bindings[5], (TextView)bindings[3]);
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags to 1 makes hasPendingBindings report true until executeBindings clears
        // them.
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
