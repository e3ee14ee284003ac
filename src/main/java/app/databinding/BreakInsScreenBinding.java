/*
 * Binds the break-in list screen: mapBindings walks the view tree into an eight-slot array, with
 * the root at 0 and the seven ids at 1 to 7. The constructor casts the slots, gives four to the
 * base class and keeps three only as casts. After tagging the root with this binding, it sets
 * mDirtyFlags to 0x1 and requests a rebind; executeBindings only clears the flag, as nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BreakInsScreenBinding extends BreakInsScreenBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.flTop, 1);
    viewIds.put(com.bravelor.app.R.id.ivBack, 2);
    viewIds.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIds.put(com.bravelor.app.R.id.tvAttemptCount, 4);
    viewIds.put(com.bravelor.app.R.id.tvDeleteAll, 5);
    viewIds.put(com.bravelor.app.R.id.tvAllowLocation, 6);
    viewIds.put(com.bravelor.app.R.id.rvBreakIns, 7);
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 before returning.
   */
  public long mDirtyFlags = -1L;

  public BreakInsScreenBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
  }
  private BreakInsScreenBinding(DataBindingComponent component, View view, Object[] objects) {
    // Maps rvBreakIns to list, tvAllowLocation to textFirst, tvAttemptCount to textSecond and
    // tvDeleteAll to textThird. The three text views share a type, so swapping their indexes here
    // would silently swap those fields.
    super(component, view
,(RecyclerView) objects[7]
,(TextView) objects[6]
,(TextView) objects[4]
,(TextView) objects[5]
);
    // Views without a field are still cast to check the layout.
    LinearLayout flTop = (LinearLayout) objects[1];
    ImageView ivBack = (ImageView) objects[2];
    TextView tvTitle = (TextView) objects[3];
    ((ConstraintLayout) objects[0]).setTag(null);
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
