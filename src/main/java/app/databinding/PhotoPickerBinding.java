/*
 * Binds the photo picker screen: mapBindings fills fifteen slots, the root plus fourteen ids.
 * Eight views, from the top bar to the no-data text, go to the album screen base class; the back
 * image, the title and four action texts are cast and not kept. As in the other bindings, the root
 * is then tagged and a rebind is requested with mDirtyFlags at 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoPickerBinding extends AlbumsScreenBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.flTop, 1);
    viewIds.put(com.bravelor.app.R.id.ivBack, 2);
    viewIds.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIds.put(com.bravelor.app.R.id.tvSelect, 4);
    viewIds.put(com.bravelor.app.R.id.rvImages, 5);
    viewIds.put(com.bravelor.app.R.id.llBottomMenu, 6);
    viewIds.put(com.bravelor.app.R.id.tvDelete, 7);
    viewIds.put(com.bravelor.app.R.id.tvMove, 8);
    viewIds.put(com.bravelor.app.R.id.tvCopy, 9);
    viewIds.put(com.bravelor.app.R.id.tvShare, 10);
    viewIds.put(com.bravelor.app.R.id.llOperation, 11);
    viewIds.put(com.bravelor.app.R.id.tvOpTitle, 12);
    viewIds.put(com.bravelor.app.R.id.rvAlbums, 13);
    viewIds.put(com.bravelor.app.R.id.tvNoData, 14);
  }

  public long mDirtyFlags = -1L;

  public PhotoPickerBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIds));
  }
  private PhotoPickerBinding(DataBindingComponent component, View view, Object[] objects) {
    // Passed in this order: flTop as a FrameLayout, then llBottomMenu, llOperation, rvAlbums,
    // rvImages, tvNoData, tvOpTitle and tvSelect. The order follows the base constructor's
    // parameters, not the slot indexes, so each index must sit in the right place.
    super(component, view,
(FrameLayout) objects[1]
,(LinearLayout) objects[6]
,(LinearLayout) objects[11]
,(RecyclerView) objects[13]
,(RecyclerView) objects[5]
,(TextView) objects[14]
,(TextView) objects[12]
,(TextView) objects[4]
);
    // Views without a field are still cast to check the layout.
    ImageView ivBack = (ImageView) objects[2];
    TextView tvCopy = (TextView) objects[9];
    TextView tvDelete = (TextView) objects[7];
    TextView tvMove = (TextView) objects[8];
    TextView tvShare = (TextView) objects[10];
    TextView tvTitle = (TextView) objects[3];
    ((ConstraintLayout) objects[0]).setTag(null);
    // Lets code holding only the root view retrieve this binding from the dataBinding tag.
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
