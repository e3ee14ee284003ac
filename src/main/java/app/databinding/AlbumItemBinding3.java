/*
 * Binds the album item layout. The public constructor collects the layout's views into a
 * seven-slot array. The private constructor hands six of those views to AlbumItemBindingBase3 and
 * tags the root with this binding. A single dirty flag, guarded by the instance lock, records
 * whether a rebind is pending: the constructor and invalidateAll() set it to 1, and
 * executeBindings() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AlbumItemBinding3 extends AlbumItemBindingBase3 {
    
    
    /**
     * The array size 7 is one more than the highest slot in sViewsWithIds (6), so slots 0 through
     * 6 all fit. A new id needs a new slot here and a bigger size.
     */
    public AlbumItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }

    private AlbumItemBinding3(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slots go to the base by position. For example, slot 6 (ivDefault) becomes defaultIcon
        // and slot 5 (ivOptions) becomes optionsIcon. Swapping two casts of the same type would
        // still compile but bind the wrong view.
        super(dataBindingComponent, root,
            (TextView) bindings[4],
            (TextView) bindings[3],
            (ImageView) bindings[2],
            (ImageView) bindings[6],
            (ImageView) bindings[5],
            (LinearLayout) bindings[1]);
        final CardView llParent = (CardView) bindings[0];
        llParent.setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.llMain, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.ivAlbumImage, 2);
        sViewsWithIds.put(com.bravelor.app.R.id.albumName, 3);
        sViewsWithIds.put(com.bravelor.app.R.id.albumCount, 4);
        sViewsWithIds.put(com.bravelor.app.R.id.ivOptions, 5);
        sViewsWithIds.put(com.bravelor.app.R.id.ivDefault, 6);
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
