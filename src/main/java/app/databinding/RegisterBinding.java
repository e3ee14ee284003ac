/*
 * Binds the registration layout by filling nine slots by id. The email field in slot 5 is the only
 * view handed to RegisterBindingBase; the logo, name field, register button and four text views
 * are held as constructor locals. The pending-rebind state is one long under the instance lock:
 * set to 1 on construction and by invalidateAll(), and reset by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RegisterBinding extends RegisterBindingBase {
    
    
    public RegisterBinding(DataBindingComponent dataBindingComponent, View root) {
        // Nine slots: the ConstraintLayout root at 0 and eight ids at 1 to 8, with tvLogin at 8 as
        // the highest.
        this(dataBindingComponent, root,
            ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slot 5 is etEmail. Slot 4 is the name field, also an EditText, so an off-by-one index
        // here would still compile and expose the name field as emailInput.
        super(dataBindingComponent, root, (EditText) bindings[5]);
        final AppCompatButton btnRegister = (AppCompatButton) bindings[6];
        final EditText etName = (EditText) bindings[4];
        final ImageView ivLogo = (ImageView) bindings[1];
        final TextView tvLogin = (TextView) bindings[8];
        final TextView tvText1 = (TextView) bindings[2];
        final TextView tvText2 = (TextView) bindings[3];
        final TextView tvText3 = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.bravelor.app.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravelor.app.R.id.ivLogo, 1);
        sViewsWithIds.put(com.bravelor.app.R.id.tvText1, 2);
        sViewsWithIds.put(com.bravelor.app.R.id.tvText2, 3);
        sViewsWithIds.put(com.bravelor.app.R.id.etName, 4);
        sViewsWithIds.put(com.bravelor.app.R.id.etEmail, 5);
        sViewsWithIds.put(com.bravelor.app.R.id.btnRegister, 6);
        sViewsWithIds.put(com.bravelor.app.R.id.tvText3, 7);
        sViewsWithIds.put(com.bravelor.app.R.id.tvLogin, 8);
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

    /**
     * Returns true while the flag is nonzero, for example 1 after construction, and false once
     * executeBindings() has written 0.
     */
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
