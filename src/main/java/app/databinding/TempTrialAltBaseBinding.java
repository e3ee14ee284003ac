/*
 * Holds no views of its own, and its constructor only forwards the component and root to
 * PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TempTrialAltBaseBinding extends PlainLayoutBinding {

  public TempTrialAltBaseBinding(Object _bindingComponent, View _root
  ) {
    super((Object) _bindingComponent, _root, 0);
  }

  public static final int noIndex = 0;
}
