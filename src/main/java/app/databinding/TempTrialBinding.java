/*
 * Binds the same five ids as TempTrialAltBinding but extends ToolbarLayoutBinding, passing it only
 * the component and root. mapBindings fills a six-slot array, and only the root in slot 0 is read,
 * to clear its tag. The root then carries this binding under R.id.dataBinding. The constructor
 * marks one pending rebind in dirtyFlags and calls requestRebind, and executeBindings clears the
 * flag without writing to any views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TempTrialBinding extends ToolbarLayoutBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.flTop, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivBack, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTemp, 4);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTrialText, 5);
  }

  public TempTrialBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }
  private TempTrialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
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
   * Begins as all ones and is set to 1 by the constructor; only 0 counts as no pending bindings.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
}
