/*
 * Binds the flip list screen, a ConstraintLayout root holding a switch and a RecyclerView.
 * Construction finds the views through mapBindings into a six-slot array keyed by viewIdToIndex
 * and passes the list and the switch to FlipListBindingBase. It then registers this binding on the
 * root under R.id.dataBinding. dirtyFlags records whether a rebind is pending, and executeBindings
 * only clears it without writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FlipListBinding extends FlipListBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.flTop, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivBack, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.swFlip, 4);
    viewIdToIndex.put(com.bravelor.app.R.id.rvFlipList, 5);
  }

  public FlipListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }
  private FlipListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (rvFlipList) becomes flipList and slot 4 (swFlip) becomes flipSwitch, because the
    // arguments follow the base constructor's order rather than the ids.
    super(bindingComponent, root
        , (RecyclerView) bindings[5]
        , (SwitchCompat) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.bravelor.app.R.id.dataBinding, this);

    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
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
   * Starts as all ones, set after the superclass constructor returns, and is then overwritten with
   * 1 by the constructor body; any nonzero value makes hasPendingBindings return true.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
}
