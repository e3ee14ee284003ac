/*
 * Binds the login screen: of six id-bearing views, only etEmail reaches the base class, as
 * emailField. The button, the back and logo images and the two text views are cast and dropped.
 * mapBindings sizes its array at seven, the root plus six ids, and a missing id leaves its slot
 * null, which every cast here lets through. The constructor then tags the root, marks a rebind
 * pending and requests it.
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

public final class LoginScreenBinding extends LoginScreenBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.ivBack, 1);
    viewIds.put(com.bravelor.app.R.id.ivLogo, 2);
    viewIds.put(com.bravelor.app.R.id.tvText1, 3);
    viewIds.put(com.bravelor.app.R.id.tvText2, 4);
    viewIds.put(com.bravelor.app.R.id.etEmail, 5);
    viewIds.put(com.bravelor.app.R.id.btnLogin, 6);
  }

  public long mDirtyFlags = -1L;

  public LoginScreenBinding(DataBindingComponent component, View view) {
    // Seven slots: index 0 for the root, then 1 to 6 as listed in viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
  }
  private LoginScreenBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view,
(EditText) objects[5]
);
    // Views without a field are still cast to check the layout.
    AppCompatButton btnLogin = (AppCompatButton) objects[6];
    ImageView ivBack = (ImageView) objects[1];
    ImageView ivLogo = (ImageView) objects[2];
    TextView tvText1 = (TextView) objects[3];
    TextView tvText2 = (TextView) objects[4];
    ((ConstraintLayout) objects[0]).setTag(null);
    view.setTag(com.bravelor.app.R.id.dataBinding, this);
    synchronized(this) {
        // Sets the single pending flag; executeBindings clears it to 0 and hasPendingBindings
        // reports it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
