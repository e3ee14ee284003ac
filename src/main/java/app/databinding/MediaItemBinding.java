/*
 * Binds a media item card: mapBindings fills five slots from the id table, with the root CardView
 * in slot 0, which is the only slot the constructor reads. The constructor clears the root's tag,
 * records this binding on the root, sets the dirty flag and requests a rebind. executeBindings
 * later clears that flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class MediaItemBinding extends MediaItemBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.ivImage, 1);
        s_viewIdMap.put(R.id.cbSelected, 2);
        s_viewIdMap.put(R.id.ivTickMark, 3);
        s_viewIdMap.put(R.id.ivPlay, 4);
    }
    public long dirtyFlags;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids ivImage, cbSelected, ivTickMark and
        // ivPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, s_viewIdMap));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;

        ((CardView)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Same monitor as executeBindings() and hasPendingBindings(), so their reads see this write.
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
            // True from construction or invalidateAll until the next executeBindings.
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }
}
