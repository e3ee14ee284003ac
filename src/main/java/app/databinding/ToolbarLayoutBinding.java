/*
 * Abstract binding with no view fields; its constructor hands the binding component and root
 * straight to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends PlainLayoutBinding {
  public ToolbarLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
