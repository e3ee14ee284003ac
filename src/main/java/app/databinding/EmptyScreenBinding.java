/*
 * Binds a layout with no id-bearing views: mapBindings is given one slot and no id table, so only
 * the root is mapped. The constructor tags the root with this binding and marks a rebind pending;
 * executeBindings just clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyScreenBinding extends EmptyScreenBindingBase {

  public long mDirtyFlags = -1L;

  public EmptyScreenBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }
  private EmptyScreenBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view);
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
    // True from construction or invalidateAll until the next executeBindings resets the flag to 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
