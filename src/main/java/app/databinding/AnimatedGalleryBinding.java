/*
 * Binds the animated gallery layout by mapping ten views into an array by id. Five of them (the
 * top frame, the two lists, and the end and start marker views) go to AnimatedGalleryBindingBase.
 * The animate icon, back icon, bottom bar and title stay as constructor locals. As in the sibling
 * bindings, a single dirty flag under the instance lock marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedGalleryBinding extends AnimatedGalleryBindingBase {
    
    
    public AnimatedGalleryBinding(DataBindingComponent dataBindingComponent, View root) {
        // Ten slots: the root at 0 and nine ids at 1 to 9. vStartPoint at 9 is the highest, so the
        // size is 9 + 1.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }

    private AnimatedGalleryBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slot 8 (vEndPoint) is passed before slot 9 (vStartPoint), matching the base parameters
        // endPoint then startPoint. Both are plain View casts, so mixing them up would still
        // compile.
        super(dataBindingComponent, root,
            (FrameLayout) bindings[1],
            (RecyclerView) bindings[5],
            (RecyclerView) bindings[6],
            (View) bindings[8],
            (View) bindings[9]);
        final ImageView ivAnimate = (ImageView) bindings[7];
        final ImageView ivBack = (ImageView) bindings[2];
        final LinearLayout llBottom = (LinearLayout) bindings[4];
        final TextView tvTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Set under the same lock that executeBindings() and hasPendingBindings() use.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), but the constructor replaces it with 1 before returning. A
     * value of 0 means no bindings are pending.
     */
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.flTop, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.ivBack, 2);
        sViewsWithIds.put(com.bravelor.app.R.id.tvTitle, 3);
        sViewsWithIds.put(com.bravelor.app.R.id.llBottom, 4);
        sViewsWithIds.put(com.bravelor.app.R.id.rvAlbums, 5);
        sViewsWithIds.put(com.bravelor.app.R.id.rvImages, 6);
        sViewsWithIds.put(com.bravelor.app.R.id.ivAnimate, 7);
        sViewsWithIds.put(com.bravelor.app.R.id.vEndPoint, 8);
        sViewsWithIds.put(com.bravelor.app.R.id.vStartPoint, 9);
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
