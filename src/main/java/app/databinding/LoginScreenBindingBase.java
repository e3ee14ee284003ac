/*
 * Exposes only the login screen's email field, fixed from the constructor argument; the third
 * superclass argument is NO_OFFSET, which is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

abstract public class LoginScreenBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final EditText emailField;

  public LoginScreenBindingBase(Object component, View view, EditText emailField) {
    super(component, view, NO_OFFSET);
    this.emailField = emailField;
  }

}
