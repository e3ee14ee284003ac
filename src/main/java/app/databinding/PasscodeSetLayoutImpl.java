/*
 * Concrete binding for the fragment_setpasscode views. One mapBindings walk fills a 7-slot array
 * from idMap. The private constructor casts the slots, passes five of them to
 * PasscodeLayoutBinding, and then fills that class's alias fields. A single dirty flag is set by
 * the constructor and invalidateAll and cleared by executeBindings, which writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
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

public final class PasscodeSetLayoutImpl extends PasscodeLayoutBinding {
  /**
   * For example, btnSetPasscode maps to slot 6, which becomes submitButton and, below,
   * actionButton as well.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    idMap.put(R.id.pvMain, 1);
    idMap.put(R.id.tvTitle, 2);
    idMap.put(R.id.llSetSwitch, 3);
    idMap.put(R.id.swStyle, 4);
    idMap.put(R.id.otpView, 5);
    idMap.put(R.id.btnSetPasscode, 6);
  }

  public PasscodeSetLayoutImpl(DataBindingComponent bindingComponent, View _root) {
    // Seven slots: idMap uses 1 to 6, and slot 0 is not in it. Mapping runs before the super call
    // so the five views can be passed up.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 7, null, idMap));
  }

  private PasscodeSetLayoutImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    super(bindingComponent, _root, (AppCompatButton) bindings[6], (OtpTextView) bindings[5],
        (ConnectPatternView) bindings[1], (Switch) bindings[4], (TextView) bindings[2]);
    AppCompatButton btnSetPasscode = (AppCompatButton) bindings[6];
    LinearLayout llSetSwitch = (LinearLayout) bindings[3];
    OtpTextView otpView = (OtpTextView) bindings[5];
    ConnectPatternView pvMain = (ConnectPatternView) bindings[1];
    Switch swStyle = (Switch) bindings[4];
    TextView tvTitle = (TextView) bindings[2];
    // These aliases are the same objects already stored as titleView and submitButton, not copies.
    titleText = tvTitle;
    actionButton = btnSetPasscode;
    // Both root fields get the view in slot 0, the same view whose tag is cleared below. The cast
    // requires it to be a LinearLayout.
    rootLayout = rootView = (LinearLayout) bindings[0];
    // tvSubTitle, llOtp and llPattern are absent from idMap, so they are found by id and stay null
    // if the layout has no such view.
    subtitleView = _root.findViewById(R.id.tvSubTitle);
    otpViewLayout = _root.findViewById(R.id.llOtp);
    patternViewLayout = _root.findViewById(R.id.llPattern);
    ((LinearLayout) bindings[0]).setTag(null);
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
