/*
 * Holds the flip-app check box as a single public final field and passes layout index 0 to
 * PlainLayoutBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class FlipAppBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final CheckBox flipAppCheckBox;

  public FlipAppBindingBase(Object _bindingComponent, View _root, CheckBox flipAppCheckBox) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.flipAppCheckBox = flipAppCheckBox;
  }
}
