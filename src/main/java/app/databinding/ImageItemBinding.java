/*
 * Binds one image entry row: mapBindings collects the root and five id-bearing views into six
 * slots. The constructor casts them, passes four to the base class and keeps ivDelete only as a
 * cast. The root is then tagged with this binding, and mDirtyFlags is set to 0x1 under the lock
 * before the first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBinding extends ImageTextBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.ivImage, 1);
    viewIds.put(com.bravelor.app.R.id.tvEnteredValue, 2);
    viewIds.put(com.bravelor.app.R.id.tvTime, 3);
    viewIds.put(com.bravelor.app.R.id.ivDelete, 4);
    viewIds.put(com.bravelor.app.R.id.ivLocation, 5);
  }

  public long mDirtyFlags = -1L;

  public ImageItemBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
  }
  private ImageItemBinding(DataBindingComponent component, View view, Object[] objects) {
    // Order passed to the base is ivImage, ivLocation, tvEnteredValue, tvTime; there are two views
    // of each type, so a swapped index would still cast.
    super(component, view
,(ImageView) objects[1]
,(ImageView) objects[5]
,(TextView) objects[2]
,(TextView) objects[3]
);
    // Views without a field are still cast to check the layout.
    ImageView ivDelete = (ImageView) objects[4];
    ((ConstraintLayout) objects[0]).setTag(null);
    // Stores this binding under the dataBinding key so code holding only the root view can fetch
    // it back.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
