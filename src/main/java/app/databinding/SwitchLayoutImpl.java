/*
 * Finds six views by id in one tree walk, passes the switch and three text views to
 * SwitchLayoutBinding, and keeps one dirty flag. The private constructor receives the mapped array
 * because the views must exist before the superclass constructor runs. invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class SwitchLayoutImpl extends SwitchLayoutBinding {
  /**
   * The switch is registered as swFake but reaches SwitchLayoutBinding as styleSwitch: slot 4 is
   * cast to SwitchCompat and passed first.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.flTop, 1);
    idMap.put(R.id.ivBack, 2);
    idMap.put(R.id.tvTitle, 3);
    idMap.put(R.id.swFake, 4);
    idMap.put(R.id.tvChangePin, 5);
    idMap.put(R.id.tvViewAcc, 6);
  }

  public SwitchLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // Seven slots: ids fill 1 to 6, plus slot 0.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 7, null, idMap));
  }

  private SwitchLayoutImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Arguments follow SwitchLayoutBinding's order: slot 4 (styleSwitch), 5 (changePinText), 3
    // (titleView), 6 (viewAccText).
    super(bindingComponent, _root, (SwitchCompat) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[6]);
    // In this layout flTop must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout flTop = (LinearLayout) bindings[1];
    ImageView ivBack = (ImageView) bindings[2];
    SwitchCompat swFake = (SwitchCompat) bindings[4];
    TextView tvChangePin = (TextView) bindings[5];
    TextView tvTitle = (TextView) bindings[3];
    TextView tvViewAcc = (TextView) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings() returns true until executeBindings() clears the flag.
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
