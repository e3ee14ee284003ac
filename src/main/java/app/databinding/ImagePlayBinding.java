/*
 * Binds a layout of one image and a play icon over a ConstraintLayout root. The two ids fill slots
 * 1 and 2 of a three-slot array and go to ImagePlayBindingBase in that order. Pending-rebind state
 * is a single long under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImagePlayBinding extends ImagePlayBindingBase {
    
    
    public ImagePlayBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImagePlayBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Both slots are ImageView casts, so the base cannot tell them apart by type. Slot 1
        // (ivImage) must stay first and slot 2 (ivPlay) second.
        super(dataBindingComponent, root,
            (ImageView) bindings[1],
            (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings(), so they see this flag write.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.ivImage, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.ivPlay, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    /**
     * Only resets the flag to 0. After that, hasPendingBindings() returns false until
     * invalidateAll() sets the flag back to 1.
     */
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
