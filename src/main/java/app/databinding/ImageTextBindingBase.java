/*
 * Keeps two images and two texts for an item layout as final fields. The subclass constructor
 * passes them in the order default image, album image, label text, name text, and each is assigned
 * once. The component and root go to the superclass unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends PlainLayoutBinding {

  @NonNull
  public final ImageView  defaultImage;
  @NonNull
  public final ImageView albumImage;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView nameText;

  public ImageTextBindingBase(Object _bindingComponent, View _root
      , ImageView  defaultImage
      , ImageView albumImage
      , TextView labelText
      , TextView nameText
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.defaultImage = defaultImage;
    this.albumImage = albumImage;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  public static final int noIndex = 0;
}
