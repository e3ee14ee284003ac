/*
 * Holds the registration screen's email field as one public final field and passes layout index 0
 * to PlainLayoutBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final EditText emailInput;

  public RegisterBindingBase(Object _bindingComponent, View _root, EditText emailInput) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.emailInput = emailInput;
  }
}
