/*
 * Holds the code-entry view and title text as public final fields and passes layout index 0 to
 * PlainLayoutBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.otptextview.OtpTextView;
import com.bravelor.app.R;

public abstract class OtpBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final OtpTextView otpView;

  public final TextView titleText;

  public OtpBindingBase(Object _bindingComponent, View _root, OtpTextView otpView,
      TextView titleText) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.otpView = otpView;
    this.titleText = titleText;
  }

  /**
   * Static entry point that builds the binding from the activity_verifycode layout through
   * inflateInternal, passing null and false as its remaining arguments.
   */
  public static OtpBindingBase inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_verifycode, null, false, null);
  }
}
