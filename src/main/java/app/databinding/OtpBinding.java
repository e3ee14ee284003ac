/*
 * Binds the code-entry layout over a LinearLayout root. A three-slot array is filled by id, and
 * the OtpTextView in slot 2 and the title in slot 1 go to OtpBindingBase in that order. A dirty
 * flag guarded by the instance lock is 1 after construction or invalidateAll(), and 0 after
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.otptextview.OtpTextView;

public final class OtpBinding extends OtpBindingBase {
    
    public OtpBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private OtpBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes otpView first and
        // titleText second.
        super(dataBindingComponent, root,
            (OtpTextView) bindings[2],
            (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        // Uses the same lock as the overrides below, so all flag access goes through one monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.tvTitle, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.otpView, 2);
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
