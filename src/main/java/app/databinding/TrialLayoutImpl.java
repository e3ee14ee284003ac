/*
 * Concrete binding on SettingsLayoutBinding that maps five views by id into locals and keeps one
 * dirty flag; it exposes no view fields. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class TrialLayoutImpl extends SettingsLayoutBinding {
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.flTop, 1);
    idMap.put(R.id.ivBack, 2);
    idMap.put(R.id.tvTitle, 3);
    idMap.put(R.id.tvTemp, 4);
    idMap.put(R.id.tvTrialText, 5);
  }

  public TrialLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // SettingsLayoutBinding takes no views, so the superclass constructor can run first. The
    // mapping then follows in the same constructor, with no private constructor needed.
    super(bindingComponent, _root);
    // Six slots: ids fill slots 1 to 5, and slot 0 is not in idMap.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, idMap);
    LinearLayout flTop = (LinearLayout) bindings[1];
    ImageView ivBack = (ImageView) bindings[2];
    TextView tvTemp = (TextView) bindings[4];
    TextView tvTitle = (TextView) bindings[3];
    TextView tvTrialText = (TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // The flag is written under this object's lock, the one invalidateAll, executeBindings and
    // hasPendingBindings also take.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
