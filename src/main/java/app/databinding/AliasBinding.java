/*
 * Binds the alias screen layout by mapping five views into an array. Only the top frame goes to
 * AliasBindingBase; the back icon, title and list are kept as constructor locals. A lock-guarded
 * dirty flag tracks pending rebinds: it is set to 1 at construction and by invalidateAll(),
 * cleared by executeBindings(), and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AliasBinding extends AliasBindingBase {
    
    
    public AliasBinding(DataBindingComponent dataBindingComponent, View root) {
        // Size 5 covers the root in slot 0 plus the four ids mapped to slots 1 to 4 in
        // sViewsWithIds.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    private AliasBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (FrameLayout) bindings[1]);
        final ImageView ivBack = (ImageView) bindings[2];
        final RecyclerView rvAlias = (RecyclerView) bindings[4];
        final TextView tvTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Uses the same lock as invalidateAll(), executeBindings() and hasPendingBindings(), so
        // every write and read of the flag is ordered by one monitor.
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
        sViewsWithIds.put(com.bravelor.app.R.id.rvAlias, 4);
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
