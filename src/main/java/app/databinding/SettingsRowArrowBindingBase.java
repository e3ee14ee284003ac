/*
 * Exposes one view, the row's arrow image, set once from the constructor; the superclass gets
 * NO_OFFSET, which is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class SettingsRowArrowBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final ImageView arrowImage;

  public SettingsRowArrowBindingBase(Object component, View view, ImageView arrowImage) {
    super(component, view, NO_OFFSET);
    this.arrowImage = arrowImage;
  }

}
