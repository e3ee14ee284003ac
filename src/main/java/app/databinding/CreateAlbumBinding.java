/*
 * Binds the create-album layout by mapping eight views. It passes the create button, name field,
 * top frame, cover image and default image to CreateAlbumBindingBase, and keeps the back icon and
 * title as locals. Its rebind state is one long guarded by the instance lock: set to 1 on
 * construction and by invalidateAll(), and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CreateAlbumBinding extends CreateAlbumBindingBase {
    
    public CreateAlbumBinding(DataBindingComponent dataBindingComponent, View root) {
        // Eight slots: the root layout at 0, with btnCreate at 7 as the highest id slot.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }

    private CreateAlbumBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slots are not passed in index order. The order is 7 (btnCreate), then 6 (etName), 1
        // (flTop), 4 (ivCoverImage) and 5 (ivDefault), following the base constructor's parameter
        // order.
        super(dataBindingComponent, root,
            (AppCompatButton) bindings[7],
            (EditText) bindings[6],
            (FrameLayout) bindings[1],
            (ImageView) bindings[4],
            (ImageView) bindings[5]);
        final ImageView ivBack = (ImageView) bindings[2];
        final TextView tvTitle = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Written under the lock that executeBindings() and hasPendingBindings() take.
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
        sViewsWithIds.put(com.bravelor.app.R.id.ivCoverImage, 4);
        sViewsWithIds.put(com.bravelor.app.R.id.ivDefault, 5);
        sViewsWithIds.put(com.bravelor.app.R.id.etName, 6);
        sViewsWithIds.put(com.bravelor.app.R.id.btnCreate, 7);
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

    /**
     * Returns true for any nonzero value, for example 1 right after construction. It returns false
     * only after executeBindings() has set 0 and no invalidateAll() has followed.
     */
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
