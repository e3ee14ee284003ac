/*
 * Same shape as the empty screen base: it has no fields, only a constructor that passes NO_OFFSET
 * (0) to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class EmptyScreenBindingBaseHelper extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public EmptyScreenBindingBaseHelper(Object component, View view) {
    super(component, view, NO_OFFSET);
  }

}
