/*
 * Holds the album item's two images and its name text as final fields. Each is set once, from the
 * views that the subclass constructor has already found, while the component and root go on to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumItemBindingBase extends PlainLayoutBinding {

  @NonNull
  public final ImageView  primaryImage;
  @NonNull
  public final ImageView secondaryImage;
  @NonNull
  public final TextView titleText;

  public AlbumItemBindingBase(Object _bindingComponent, View _root
      , ImageView  primaryImage
      , ImageView secondaryImage
      , TextView titleText
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
  }

  public static final int noIndex = 0;
}
