/*
 * Binds the dashboard layout by mapping seven views by id. Five of them (ad view, floating action
 * menu, add frame, top frame and folder list) go to MainBindingBase, and the settings icon stays a
 * constructor local. A dirty flag under the instance lock marks a pending rebind: set to 1 on
 * construction and by invalidateAll(), and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.github.clans.fab.FloatingActionMenu;

public final class MainBinding extends MainBindingBase {
    
    public MainBinding(DataBindingComponent dataBindingComponent, View root) {
        // Seven slots: the RelativeLayout root at 0 and six ids at 1 to 6, with adView at 6 as the
        // highest.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two FrameLayout casts come in a row: slot 5 (flAdd) as addLayout and slot 1 (flTop) as
        // topLayout. Swapping them still compiles but binds the wrong frames.
        super(dataBindingComponent, root,
            (AdView) bindings[6],
            (FloatingActionMenu) bindings[4],
            (FrameLayout) bindings[5],
            (FrameLayout) bindings[1],
            (RecyclerView) bindings[3]);
        final ImageView ivSettings = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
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
        sViewsWithIds.put(com.bravelor.app.R.id.flTop, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.ivSettings, 2);
        sViewsWithIds.put(com.bravelor.app.R.id.rvFolders, 3);
        sViewsWithIds.put(com.bravelor.app.R.id.faMain, 4);
        sViewsWithIds.put(com.bravelor.app.R.id.flAdd, 5);
        sViewsWithIds.put(com.bravelor.app.R.id.adView, 6);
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
