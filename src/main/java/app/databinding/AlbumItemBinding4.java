/*
 * Binds one album item layout: mapBindings places views into a five-slot array using the id table,
 * and the constructor passes slots 2, 3 and 4 to the base as the two images and the name text. A
 * dirty flag is set on construction and by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class AlbumItemBinding4 extends AlbumItemBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.llMain, 1);
        s_viewIdMap.put(R.id.ivAlbumImage, 2);
        s_viewIdMap.put(R.id.ivDefault, 3);
        s_viewIdMap.put(R.id.tvName, 4);
    }
    public long dirtyFlags;

    public AlbumItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root LinearLayout and slots 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, s_viewIdMap));
    }

    private AlbumItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[2], (ImageView)bindings[3],
                (TextView)bindings[4]);
        this.dirtyFlags = -1;

        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Taken under this object's lock, as executeBindings and hasPendingBindings are, so both
        // see 1 and pending work is reported until a binding pass runs.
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
