/*
 * Binds a layout with the same five ids as TempTrialBinding, with a ConstraintLayout root, and
 * stores no view fields. The public constructor sizes the mapBindings array at six, one slot for
 * the root and one for each id. The private constructor reads only slot 0, tags the root with this
 * binding, sets dirtyFlags to 1 and requests a rebind, after which executeBindings zeroes the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TempTrialLandBinding extends TempTrialLandBaseBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.flTop, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivBack, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTemp, 4);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTrialText, 5);
  }

  public TempTrialLandBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }
  private TempTrialLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the component and root reach the base, so the frame, back image and texts stay untyped
    // slots in the array.
    super(bindingComponent, root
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
  public long dirtyFlags = 0xffffffffffffffffL;
}
