/*
 * Binds the pattern lock layout: the id table fills slots 1 to 5 of a six-slot array, and the
 * constructor passes the code field, pattern view and switch to the base. It then fills the base's
 * four non-final fields. The two row layouts are found by id on the root rather than taken from
 * the array, since their ids are not in the table. Dirty-flag handling matches the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.bravelor.app.R;
import com.bravelor.app.custom.otptextview.OtpTextView;

public final class PatternLockBinding extends PatternLockBaseBinding {
    public static final SparseIntArray s_viewIdMap;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        s_viewIdMap = viewIdMap;
        viewIdMap.put(R.id.pvMain, 1);
        s_viewIdMap.put(R.id.tvTitle, 2);
        s_viewIdMap.put(R.id.llSetSwitch, 3);
        s_viewIdMap.put(R.id.swStyle, 4);
        s_viewIdMap.put(R.id.otpView, 5);
    }
    public long dirtyFlags;

    public PatternLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, s_viewIdMap));
    }

    private PatternLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OtpTextView)bindings[5], (ConnectPatternView)bindings[1],
                (Switch)bindings[4]);
        this.dirtyFlags = -1;
        // Assigned after super returns, because the base constructor takes no arguments for these
        // four fields.
        titleText = (TextView) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        // findViewById returns null if the inflated layout has no llOtp or llPattern view, so code
        // reading these two fields must allow for null.
        otpViewLayout = root.findViewById(R.id.llOtp);
        patternViewLayout = root.findViewById(R.id.llPattern);

        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
