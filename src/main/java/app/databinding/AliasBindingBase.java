package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the FrameLayout that AliasBinding passes in from its bindings slot 1.
 */
public abstract class AliasBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final FrameLayout frameLayout;

  public AliasBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.frameLayout = frameLayout;
  }
}
