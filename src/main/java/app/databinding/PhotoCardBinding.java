/*
 * Binds one photo card: mapBindings collects the LinearLayout root and six id-bearing views into
 * seven slots. The constructor passes three image views to the base class and only casts the card,
 * arrows and share views. The root is tagged with this binding, and mDirtyFlags, the only state,
 * goes to 0x1 under the lock until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PhotoCardBinding extends PhotoCardBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.cvMain, 1);
    viewIds.put(com.bravelor.app.R.id.ivImage, 2);
    viewIds.put(com.bravelor.app.R.id.ivPlay, 3);
    viewIds.put(com.bravelor.app.R.id.ivShare, 4);
    viewIds.put(com.bravelor.app.R.id.ivDelete, 5);
    viewIds.put(com.bravelor.app.R.id.ivArrows, 6);
  }

  public long mDirtyFlags = -1L;

  public PhotoCardBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
  }
  private PhotoCardBinding(DataBindingComponent component, View view, Object[] objects) {
    // Gives imageFirst ivDelete (5), imageSecond ivImage (2) and imageThird ivPlay (3); all three
    // are ImageViews, so a wrong index would not fail the cast.
    super(component, view
,(ImageView) objects[5]
,(ImageView) objects[2]
,(ImageView) objects[3]
);
    // Views without a field are still cast to check the layout.
    CardView cvMain = (CardView) objects[1];
    ImageView ivArrows = (ImageView) objects[6];
    ImageView ivShare = (ImageView) objects[4];
    ((LinearLayout) objects[0]).setTag(null);
    view.setTag(com.bravelor.app.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    // Marks a rebind pending again, so hasPendingBindings turns true until executeBindings runs.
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
