/*
 * Binds one album row: mapBindings fills a six-slot array with the root and five id-bearing views,
 * and the private constructor casts each slot and passes four of them to the base class as public
 * fields. It then tags the root with this binding. No values are bound, so mDirtyFlags is the only
 * state; the constructor and invalidateAll set it to 0x1 and executeBindings clears it to 0,
 * always under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AlbumItemBinding2 extends AlbumItemBindingBase2 {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.llMain, 1);
    viewIds.put(com.bravelor.app.R.id.ivAlbumImage, 2);
    viewIds.put(com.bravelor.app.R.id.albumName, 3);
    viewIds.put(com.bravelor.app.R.id.albumCount, 4);
    viewIds.put(com.bravelor.app.R.id.ivDefault, 5);
  }

  public long mDirtyFlags = -1L;

  public AlbumItemBinding2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
  }
  private AlbumItemBinding2(DataBindingComponent component, View view, Object[] objects) {
    // Argument order decides the base fields: textFirst is albumCount, textSecond is albumName,
    // imageFirst is ivAlbumImage and imageSecond is ivDefault.
    super(component, view
,(TextView) objects[4]
,(TextView) objects[3]
,(ImageView) objects[2]
,(ImageView) objects[5]
);
    // Views without a field are still cast to check the layout.
    LinearLayout llMain = (LinearLayout) objects[1];
    ((LinearLayout) objects[0]).setTag(null);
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
