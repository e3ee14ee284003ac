package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.bravelor.app.R;

public final class SwitchLayoutImpl extends SwitchLayoutBinding {
  /**
   * Ids take slots 1 to 6; slot 0 holds the ConstraintLayout whose tag is cleared.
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

  public SwitchLayoutImpl(b_2 bindingComponent, View _root) {
    // Length 7 is slot 0 plus six mapped ids.
    Object[] bindings = ViewDataBinding.w(bindingComponent, _root, 7, idMap);
    LinearLayout flTop = (LinearLayout) bindings[1];
    ImageView ivBack = (ImageView) bindings[2];
    SwitchCompat swFake = (SwitchCompat) bindings[4];
    TextView tvChangePin = (TextView) bindings[5];
    TextView tvTitle = (TextView) bindings[3];
    TextView tvViewAcc = (TextView) bindings[6];
    // Argument order follows SwitchLayoutBinding (switch, change-PIN text, title, view-acc text),
    // not slot order.
    super(bindingComponent, _root, swFake, tvChangePin, tvTitle, tvViewAcc);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so s() returns true until q() clears the flag.
        dirtyFlags = 0x1L;
    }
    x();
  }

  @Override
  public void q() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean s() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
