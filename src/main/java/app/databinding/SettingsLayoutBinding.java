/*
 * Abstract binding that declares no fields; its constructor only forwards the binding component
 * and root to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsLayoutBinding extends PlainLayoutBinding {
  public SettingsLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
