/*
 * Holds the photo card's three image views as final public fields, in the order the subclass
 * passes them. The names say nothing of which view is which, so that mapping lives in the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class PhotoCardBindingBase extends PlainLayoutBinding {
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final ImageView imageThird;

  public PhotoCardBindingBase(Object component, View view, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
    super(component, view, NO_OFFSET);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

}
