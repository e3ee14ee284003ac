/*
 * Binds a layout whose ConstraintLayout root holds an NkShowView, a text and an arrow image.
 * mapBindings fills a four-slot array from viewIdToIndex, and only slot 1 is handed to
 * NkShowBindingBase. The private constructor then tags the root with this binding and marks one
 * pending rebind. executeBindings clears dirtyFlags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public final class NkShowBinding extends NkShowBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.nkView, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.tvText, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.ivArrow, 3);
  }

  public NkShowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
  }
  private NkShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (NkShowView) bindings[1]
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
   * A nonzero value means a rebind is pending; the constructor replaces this initial all-ones
   * value with 1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
}
