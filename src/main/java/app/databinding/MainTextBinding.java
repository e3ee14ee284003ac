/*
 * Binds a layout holding one text view in a ConstraintLayout root. Unlike the bindings that pass
 * views to their base, it calls MainTextBindingBase with only the component and root, then maps a
 * two-slot array in its own body. The dirty flag tracks a pending rebind under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainTextBinding extends MainTextBindingBase {
    
    public MainTextBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root);
        // Runs after super() and after the field initializer has set dirtyFlags to -1. The text
        // view in slot 1 is held only in a local.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds);
        final TextView tvMain = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // One bit is set, so hasPendingBindings() reports true while it stays nonzero.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.tvMain, 1);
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
