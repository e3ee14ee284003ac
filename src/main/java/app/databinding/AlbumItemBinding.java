/*
 * Binds the album item layout, a LinearLayout root holding two images and a name text. The public
 * constructor has mapBindings collect the views into a five-slot array using viewIdToIndex. The
 * private constructor passes three of the slots to AlbumItemBindingBase, tags the root with this
 * binding and marks it dirty. The dirtyFlags field is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class AlbumItemBinding extends AlbumItemBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(com.bravelor.app.R.id.ivDefault, 1);
    viewIdToIndex.put(com.bravelor.app.R.id.ivAlbumImage, 2);
    viewIdToIndex.put(com.bravelor.app.R.id.ivShadow, 3);
    viewIdToIndex.put(com.bravelor.app.R.id.tvName, 4);
  }

  public AlbumItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }
  private AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (ivAlbumImage) becomes primaryImage and slot 1 (ivDefault) becomes secondaryImage, so
    // the field order does not follow the id order, and slot 4 (tvName) becomes titleText.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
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
    // Returns true from construction or invalidateAll until the next executeBindings, because
    // within this class only those set or clear dirtyFlags.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Resets the word to the single bit 1 rather than adding to it, then requestRebind schedules
    // executeBindings, which zeroes it again.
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
