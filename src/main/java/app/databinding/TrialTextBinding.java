/*
 * Binds the trial text screen. It calls EmptyScreenBindingBaseHelper with only the component and
 * root, then maps five slots itself and keeps the top bar, back icon, title and trial text as
 * constructor locals. A dirty flag guarded by the instance lock is 1 after construction or
 * invalidateAll(), and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TrialTextBinding extends EmptyScreenBindingBaseHelper {
    
    public TrialTextBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root);
        // Five slots: the ConstraintLayout root at 0 and four ids at 1 to 4. Slot 1 (flTop) is
        // cast to LinearLayout, so if the layout declares that view as another type, the cast
        // throws a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds);
        final LinearLayout flTop = (LinearLayout) bindings[1];
        final ImageView ivBack = (ImageView) bindings[2];
        final TextView tvTitle = (TextView) bindings[3];
        final TextView tvTrialText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Uses the same monitor as the overrides below, so the constructor's write of 1 is ordered
        // with later reads and resets.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.flTop, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.ivBack, 2);
        sViewsWithIds.put(com.bravelor.app.R.id.tvTitle, 3);
        sViewsWithIds.put(com.bravelor.app.R.id.tvTrialText, 4);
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
            // Any set bit counts. executeBindings() is the only method shown that clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
