/*
 * Holds the image view and the play icon as public final fields and passes layout index 0 to
 * PlainLayoutBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePlayBindingBase extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final ImageView imageView;

  public final ImageView playIcon;

  public ImagePlayBindingBase(Object _bindingComponent, View _root, ImageView imageView,
      ImageView playIcon) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.imageView = imageView;
    this.playIcon = playIcon;
  }
}
