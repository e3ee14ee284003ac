/*
 * Binds the image selection screen, a ConstraintLayout root holding a top frame, a select text and
 * an image list. The public constructor maps the views into a six-slot array through
 * viewIdToIndex. The private constructor gives slots 1, 5 and 4 to ListTitleBindingBase, registers
 * itself on the root and requests a first rebind. hasPendingBindings, invalidateAll and
 * executeBindings share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImagesSelectBinding extends ListTitleBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.flTop, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivBack, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.tvSelect, 4);
    viewIdToIndex.put(com.bravelor.app.R.id.rvImages, 5);
  }

  public ImagesSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }
  private ImagesSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleText receives slot 4, the tvSelect view, not tvTitle in slot 3, so code that writes
    // titleText changes the select label.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.bravelor.app.R.id.dataBinding, this);

    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only resets dirtyFlags to 0, so hasPendingBindings
    // turns false once it has run.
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
