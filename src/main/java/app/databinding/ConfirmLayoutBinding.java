/*
 * Declares the fields of the fragment_verifypasscode layout for a concrete binding to fill. The
 * constructor stores the seven views it is given as final fields. The three non-final fields start
 * null and are assigned by ConfirmLayoutImpl's constructor. inflate has the data-binding library
 * inflate that layout and return the binding it creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.bravelor.app.custom.otptextview.OtpTextView;
import com.bravelor.app.R;

public abstract class ConfirmLayoutBinding extends PlainLayoutBinding {
  public final AppCompatButton confirmButton;

  public final LinearLayout setSwitchLayout;

  public final OtpTextView otpView;

  public final ConnectPatternView patternView;

  public final SurfaceView mainSurface;

  public final TextView errorText;

  public final TextView titleText;

  // The names VerifyPasscodeFragment and its listeners use: tvTitle, the wrong-code note under the
  // field and the progress shown while a code is checked.
  public TextView titleView;

  /**
   * ConfirmLayoutImpl sets this and progressView through findViewById, so each stays null when the
   * inflated layout has no view with that id.
   */
  public View otpErrorView;

  public View progressView;

  public ConfirmLayoutBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, LinearLayout setSwitchLayout, OtpTextView otpView,
      ConnectPatternView patternView, SurfaceView mainSurface, TextView errorText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.setSwitchLayout = setSwitchLayout;
    this.otpView = otpView;
    this.patternView = patternView;
    this.mainSurface = mainSurface;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  /**
   * Null is passed as the binding component, so the library's default component applies. With
   * attachToParent true the root is added to parent; with false, parent only supplies layout
   * parameters.
   */
  public static ConfirmLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.fragment_verifypasscode, parent, attachToParent, null);
  }
}
