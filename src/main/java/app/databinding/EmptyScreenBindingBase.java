/*
 * Base for the empty screen binding; it adds no fields and passes 0 as the superclass's third
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class EmptyScreenBindingBase extends PlainLayoutBinding {

  public EmptyScreenBindingBase(Object component, View view) {
    super(component, view, 0);
  }

}
