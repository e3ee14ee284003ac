/*
 * Binds a settings row with an arrow: mapBindings collects the root and three id-bearing views
 * into four slots. Only ivArrow goes to the base class, as arrowImage, while nkView and tvText are
 * cast and not kept. The constructor tags the root with this binding and requests a first rebind,
 * and executeBindings just resets mDirtyFlags to 0 because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public final class SettingsRowArrowBinding extends SettingsRowArrowBindingBase {
  // Index of each view with an id in the bound views array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(com.bravelor.app.R.id.nkView, 1);
    viewIds.put(com.bravelor.app.R.id.tvText, 2);
    viewIds.put(com.bravelor.app.R.id.ivArrow, 3);
  }

  public long mDirtyFlags = -1L;

  public SettingsRowArrowBinding(DataBindingComponent component, View view) {
    // Four slots: the root at 0, then nkView, tvText and ivArrow at 1 to 3.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
  }
  private SettingsRowArrowBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view
,(ImageView) objects[3]
);
    // Views without a field are still cast to check the layout.
    NkShowView nkView = (NkShowView) objects[1];
    TextView tvText = (TextView) objects[2];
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
    // Clearing under the lock pairs with the locked set in invalidateAll, so hasPendingBindings
    // sees one write or the other, never a partial one.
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
