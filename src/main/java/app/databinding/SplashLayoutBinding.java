/*
 * Maps the ivLogo and btnStartApp views by id into a 3-slot array and passes the button, slot 2,
 * to ButtonBaseBinding. It also keeps one dirty flag that the constructor and invalidateAll set
 * and executeBindings clears. hasPendingBindings reports that flag, and no view values are written
 * during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravelor.app.R;

public final class SplashLayoutBinding extends ButtonBaseBinding {
  /**
   * ivLogo goes to slot 1 and btnStartApp to slot 2; slot 0 is left for the view whose tag the
   * constructor clears.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.ivLogo, 1);
    idMap.put(R.id.btnStartApp, 2);
  }

  public SplashLayoutBinding(DataBindingComponent bindingComponent, View _root) {
    // Mapping happens in this delegating call so the button exists before the superclass
    // constructor receives it.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, idMap));
  }

  private SplashLayoutBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Only slot 2, cast to AppCompatButton, goes to ButtonBaseBinding; a view of another type
    // there throws ClassCastException.
    super(bindingComponent, _root, (AppCompatButton) bindings[2]);
    AppCompatButton btnStartApp = (AppCompatButton) bindings[2];
    ImageView ivLogo = (ImageView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Nonzero, so hasPendingBindings() reports pending changes until executeBindings() resets it.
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
