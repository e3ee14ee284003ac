package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.bravelor.app.R;

public final class SplashLayoutBinding extends ButtonBaseBinding {
  /**
   * Values here are slots in the bindings array; slot 0 is the LinearLayout whose tag is cleared.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.ivLogo, 1);
    idMap.put(R.id.btnStartApp, 2);
  }

  public SplashLayoutBinding(b_2 bindingComponent, View _root) {
    // Length 3 is slot 0 plus the two mapped ids.
    Object[] bindings = ViewDataBinding.w(bindingComponent, _root, 3, idMap);
    AppCompatButton btnStartApp = (AppCompatButton) bindings[2];
    ImageView ivLogo = (ImageView) bindings[1];
    super(bindingComponent, _root, btnStartApp);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Nonzero, so s() reports pending changes until q() resets it.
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
