/*
 * Adds no fields; it only passes the component, root and layout index 0 to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTextBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public MainTextBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, sLayoutIndex);
  }
}
