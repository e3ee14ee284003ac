/*
 * Holds the four views an album row exposes, each fixed once in the constructor from whatever the
 * subclass passes, in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class AlbumItemBindingBase2 extends PlainLayoutBinding {
    /**
     * Passed to the superclass as its third constructor argument, with the value 0.
     */
    @SuppressWarnings("unused")
  public static final int NO_OFFSET = 0;

  public final TextView textFirst;
  public final TextView textSecond;
  public final ImageView imageFirst;
  public final ImageView imageSecond;

  public AlbumItemBindingBase2(Object component, View view, TextView textFirst, TextView textSecond, ImageView imageFirst, ImageView imageSecond) {
    super(component, view, NO_OFFSET);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

}
