/*
 * Binds a settings row: all four of its id-bearing views, iv1, llArrow, nkView and tvText, go to
 * the arrow row base class, so unlike the other bindings here no view is cast only to be dropped.
 * mapBindings gets five slots, the root plus four, and the constructor then tags the root and
 * requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public final class SettingsRowBinding extends ArrowRowBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.nkView, 1);
    viewIds.put(com.bravelor.app.R.id.tvText, 2);
    viewIds.put(com.bravelor.app.R.id.iv1, 3);
    viewIds.put(com.bravelor.app.R.id.llArrow, 4);
  }

  public long mDirtyFlags = -1L;

  public SettingsRowBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
  }
  private SettingsRowBinding(DataBindingComponent component, View view, Object[] objects) {
    // Argument order is iv1 (3), llArrow (4), nkView (1), tvText (2), which follows the base
    // constructor's parameters rather than slot order.
    super(component, view,
(ImageView) objects[3]
,(LinearLayout) objects[4]
,(NkShowView) objects[1]
,(TextView) objects[2]
);
    ((ConstraintLayout) objects[0]).setTag(null);
    view.setTag(com.bravelor.app.R.id.dataBinding, this);
    synchronized(this) {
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
        // Stays true from construction or invalidateAll until executeBindings sets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
