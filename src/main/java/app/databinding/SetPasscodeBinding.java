package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.b_2;

import com.bravelor.app.R;

/**
 * Layout has a single bound view, the FrameLayout root.
 */
public final class SetPasscodeBinding extends SetPasscodeBaseBinding {
    public long dirtyFlags;

    public SetPasscodeBinding(b_2 bindingComponent, View root) {
        // Count 1 with no id map fills only slot 0.
        this(bindingComponent, root, w(bindingComponent, root, 1, (SparseIntArray)null));
    }

    private SetPasscodeBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[0]);
        this.dirtyFlags = -1;


        // super has already stored slot 0 in frameLayout, so this runs on the root.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked like q() and s(), so they see the value 1.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final void q() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean s() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }
}
