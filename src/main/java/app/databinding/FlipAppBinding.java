/*
 * Binds the flip-app row layout. mapBindings fills a two-slot array; the check box in slot 1 goes
 * to FlipAppBindingBase, and the LinearLayout root in slot 0 has its tag cleared. A dirty flag
 * under the instance lock is set to 1 at construction and by invalidateAll(), and cleared by
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FlipAppBinding extends FlipAppBindingBase {
    
    public FlipAppBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots suffice: the root at 0 and rbFlipApp, the only entry in sViewsWithIds, at 1.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private FlipAppBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (CheckBox) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Uses the same monitor as the three overrides below, so flag writes and reads are
        // ordered.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.rbFlipApp, 1);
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
