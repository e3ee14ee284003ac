/*
 * Binds the trial banner layout over the field-less title bar base: mapBindings fills six slots,
 * the root plus five ids. All five views are only cast, so the binding exposes none of them. What
 * remains is tagging the root with this binding and the dirty flag, which the constructor and
 * invalidateAll set to 0x1 and executeBindings clears.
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

public final class TrialBannerBinding extends TitleBarBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.flTop, 1);
    viewIds.put(com.bravelor.app.R.id.ivBack, 2);
    viewIds.put(com.bravelor.app.R.id.tvTitle, 3);
    viewIds.put(com.bravelor.app.R.id.tvTemp, 4);
    viewIds.put(com.bravelor.app.R.id.tvTrialText, 5);
  }

  public long mDirtyFlags = -1L;

  public TrialBannerBinding(DataBindingComponent component, View view) {
    // Six slots: the root at 0, then flTop, ivBack, tvTitle, tvTemp and tvTrialText at 1 to 5.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
  }
  private TrialBannerBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view);
    // Views without a field are still cast to check the layout.
    LinearLayout flTop = (LinearLayout) objects[1];
    ImageView ivBack = (ImageView) objects[2];
    TextView tvTemp = (TextView) objects[4];
    TextView tvTitle = (TextView) objects[3];
    TextView tvTrialText = (TextView) objects[5];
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
        // Reads under the same lock the writers use, so 0x1 after construction gives true and 0
        // after executeBindings gives false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
