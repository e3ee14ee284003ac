/*
 * Binds the passcode setup layout, whose only mapped view is its root FrameLayout; the constructor
 * stores it through the base and then runs the dirty-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class SetPasscodeBinding extends SetPasscodeBaseBinding {
    public long dirtyFlags;

    public SetPasscodeBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, so mapBindings fills just slot 0 with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, (SparseIntArray)null));
    }

    private SetPasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[0]);
        this.dirtyFlags = -1;

        // frameLayout is the root itself, so this clears the root's tag before the binding is
        // stored under R.id.dataBinding.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked like executeBindings() and hasPendingBindings(), so they see the value 1.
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
