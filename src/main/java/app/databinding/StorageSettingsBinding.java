/*
 * Binds the storage settings screen: the id table places twelve views into slots 1 to 12 of a
 * thirteen-slot array, with slot 0 being the root ConstraintLayout. The constructor forwards six
 * of them to the base, which stores them as typed fields and their aliases. Construction and
 * invalidateAll set the dirty flag and request a rebind; executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bravelor.app.R;

public final class StorageSettingsBinding extends StorageSettingsBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.flTop, 1);
        s_viewIdMap.put(R.id.ivBack, 2);
        s_viewIdMap.put(R.id.tvTitle, 3);
        s_viewIdMap.put(R.id.llPremium, 4);
        s_viewIdMap.put(R.id.swBiometric, 5);
        s_viewIdMap.put(R.id.llAdvance, 6);
        s_viewIdMap.put(R.id.tvVelroLio, 7);
        s_viewIdMap.put(R.id.flGoPremium, 8);
        s_viewIdMap.put(R.id.tvTemp, 9);
        s_viewIdMap.put(R.id.tvMinGb, 10);
        s_viewIdMap.put(R.id.tvMaxGb, 11);
        s_viewIdMap.put(R.id.lpStorage, 12);
    }
    public long dirtyFlags;

    public StorageSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, s_viewIdMap));
    }

    private StorageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields as follows: 8 to goPremiumLayout, 4 to premiumLayout, 12 to
        // storageProgress, 5 to biometricSwitch, 11 to maxGbText and 10 to minGbText. The max
        // label comes before the min label in the argument list.
        super(bindingComponent, root, (FrameLayout)bindings[8], (LinearLayout)bindings[4],
                (LinearProgressIndicator)bindings[12], (SwitchCompat)bindings[5],
                (TextView)bindings[11], (TextView)bindings[10]);
        this.dirtyFlags = -1;

        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the same lock the flag's readers use, so a rebind started right after
        // construction sees 1.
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
