/*
 * Declares the fields of the fragment_setpasscode layout for a concrete binding to fill. Five
 * views arrive through the constructor as final fields, and the seven non-final ones are assigned
 * by PasscodeSetLayoutImpl. It points titleText and actionButton at the same views as titleView
 * and submitButton, points both root fields at the root, and finds the other three by id. inflate
 * has the data-binding library inflate that layout and create its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.bravelor.app.custom.otptextview.OtpTextView;
import com.bravelor.app.R;

public abstract class PasscodeLayoutBinding extends PlainLayoutBinding {
  public final AppCompatButton submitButton;

  public final OtpTextView otpView;

  public final ConnectPatternView patternView;

  public final Switch styleSwitch;

  public final TextView titleView;

  // The names PinSetupFragment and its listeners use: tvTitle, btnSetPasscode, the root, the
  // subtitle, and the rows holding the code field and the pattern.
  public TextView titleText;

  public AppCompatButton actionButton;

  public LinearLayout rootLayout;

  public LinearLayout rootView;

  public TextView subtitleView;

  public LinearLayout otpViewLayout;

  public LinearLayout patternViewLayout;

  public PasscodeLayoutBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, OtpTextView otpView, ConnectPatternView patternView,
      Switch styleSwitch, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.otpView = otpView;
    this.patternView = patternView;
    this.styleSwitch = styleSwitch;
    this.titleView = titleView;
  }

  /**
   * Null selects the default binding component. The returned binding's static type is this
   * abstract class.
   */
  public static PasscodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.fragment_setpasscode, parent, attachToParent, null);
  }
}
