/*
 * Binds an image item, a LinearLayout root holding a picture and a tick mark. mapBindings fills a
 * three-slot array from viewIdToIndex, and the two images go to ImagePairBindingBase. The root is
 * tagged with this binding and one rebind is marked pending. hasPendingBindings, invalidateAll and
 * executeBindings read, set and clear the one dirtyFlags word under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class TickImageBinding extends ImagePairBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.ivImage, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivTickMark, 2);
  }

  public TickImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }
  private TickImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (ivImage) becomes primaryImage and slot 2 (ivTickMark) becomes checkImage; the root
    // is read from slot 0.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
