/*
 * Concrete binding for the fragment_verifypasscode views, built around one dirty flag. The public
 * constructor has mapBindings walk the root once and put each view whose id is in idMap at that
 * index of an array. The private constructor then casts those slots and hands them to
 * ConfirmLayoutBinding. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it without writing to any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.bravelor.app.R;
import com.bravelor.app.custom.otptextview.OtpTextView;

public final class ConfirmLayoutImpl extends ConfirmLayoutBinding {
  /**
   * Maps a view id to its slot in the bindings array. For example, the view with id btnConfirm
   * lands in slot 7, which the constructor casts to AppCompatButton and passes as confirmButton.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.pvMain, 1);
    idMap.put(R.id.tvTitle, 2);
    idMap.put(R.id.llSetSwitch, 3);
    idMap.put(R.id.swStyle, 4);
    idMap.put(R.id.tvError, 5);
    idMap.put(R.id.otpView, 6);
    idMap.put(R.id.btnConfirm, 7);
    idMap.put(R.id.svMain, 8);
  }

  public ConfirmLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // The length 9 is one more than the highest slot in idMap (8, svMain). Mapping happens in this
    // delegating call because Java requires the super call first, and the views must already be
    // found to be passed up.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 9, null, idMap));
  }

  private ConfirmLayoutImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Arguments follow ConfirmLayoutBinding's parameter order, not slot order: slots 7, 3, 6, 1,
    // 8, 5, 2. A view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, _root, (AppCompatButton) bindings[7], (LinearLayout) bindings[3],
        (OtpTextView) bindings[6], (ConnectPatternView) bindings[1], (SurfaceView) bindings[8],
        (TextView) bindings[5], (TextView) bindings[2]);
    AppCompatButton btnConfirm = (AppCompatButton) bindings[7];
    LinearLayout llSetSwitch = (LinearLayout) bindings[3];
    OtpTextView otpView = (OtpTextView) bindings[6];
    ConnectPatternView pvMain = (ConnectPatternView) bindings[1];
    SurfaceView svMain = (SurfaceView) bindings[8];
    Switch swStyle = (Switch) bindings[4];
    TextView tvError = (TextView) bindings[5];
    TextView tvTitle = (TextView) bindings[2];
    // titleView is the same object as titleText, both slot 2, not a copy.
    titleView = tvTitle;
    otpErrorView = _root.findViewById(R.id.tvOtpError);
    progressView = _root.findViewById(R.id.pbVerify);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
    // later.
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marked dirty, so hasPendingBindings() reports pending work until executeBindings() resets it.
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
    // No view values are bound here; clearing the flag is the whole effect of a rebind.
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
