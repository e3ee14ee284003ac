/*
 * Base with no view fields; its constructor only forwards the component, the root and NO_OFFSET,
 * which is 0, to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TitleBarBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public TitleBarBindingBase(Object component, View view) {
    super(component, view, NO_OFFSET);
  }

}
