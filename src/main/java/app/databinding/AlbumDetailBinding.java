/*
 * Binds the album detail layout by having the library's mapBindings place each view with a listed
 * id into a 20-slot array at the slot the static table gives it. The constructor then hands chosen
 * slots to the base class as its typed view fields. A single dirty flag tracks pending work:
 * construction and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class AlbumDetailBinding extends AlbumDetailBaseBinding {
    /**
     * Maps view ids to slots 1 to 19; slot 0 is used for the root, which the constructor casts to
     * RelativeLayout.
     */
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.flTop, 1);
        s_viewIdMap.put(R.id.ivBack, 2);
        s_viewIdMap.put(R.id.tvTitle, 3);
        s_viewIdMap.put(R.id.ivCoverImage, 4);
        s_viewIdMap.put(R.id.ivDefault, 5);
        s_viewIdMap.put(R.id.rlEditName, 6);
        s_viewIdMap.put(R.id.tvAlbumName, 7);
        s_viewIdMap.put(R.id.ivEdit, 8);
        s_viewIdMap.put(R.id.rlShare, 9);
        s_viewIdMap.put(R.id.tvShareAlbum, 10);
        s_viewIdMap.put(R.id.ivShare, 11);
        s_viewIdMap.put(R.id.rlDelete, 12);
        s_viewIdMap.put(R.id.tvDeleteAlbum, 13);
        s_viewIdMap.put(R.id.ivDelete, 14);
        s_viewIdMap.put(R.id.rlSetPassword, 15);
        s_viewIdMap.put(R.id.tvT1, 16);
        s_viewIdMap.put(R.id.ivCrown, 17);
        s_viewIdMap.put(R.id.rlChangePassword, 18);
        s_viewIdMap.put(R.id.rlRemovePassword, 19);
    }
    /**
     * Once construction finishes it only ever holds 1 (pending) or 0 (nothing pending).
     */
    public long dirtyFlags;

    public AlbumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, s_viewIdMap));
    }

    private AlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow the base parameter order, not the ids: backImage receives slot 4
        // (ivCoverImage), coverImage receives slot 5 (ivDefault), and editNameLayout receives slot
        // 6 (rlEditName).
        super(bindingComponent, root, (FrameLayout)bindings[1], (ImageView)bindings[4],
                (ImageView)bindings[5], (RelativeLayout)bindings[18], (RelativeLayout)bindings[12],
                (RelativeLayout)bindings[6], (RelativeLayout)bindings[19], (RelativeLayout)bindings[15],
                (RelativeLayout)bindings[9], (TextView)bindings[7]);
        this.dirtyFlags = -1;

        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Same monitor as executeBindings() and hasPendingBindings(), so their reads see this value.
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
