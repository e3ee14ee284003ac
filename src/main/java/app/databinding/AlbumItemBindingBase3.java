/*
 * Holds the six album item views as public final fields, which the layout's subclass fills once in
 * its constructor, and passes layout index 0 to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlbumItemBindingBase3 extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final TextView albumCount;

  public final TextView albumName;

  public final ImageView albumImage;

  public final ImageView defaultIcon;

  public final ImageView optionsIcon;

  public final LinearLayout mainLayout;

  /**
   * The argument order (count, name, image, default icon, options icon, main layout) must match
   * the order of the casts in AlbumItemBinding3's private constructor.
   */
  public AlbumItemBindingBase3(Object _bindingComponent, View _root, TextView albumCount,
      TextView albumName, ImageView albumImage, ImageView defaultIcon, ImageView optionsIcon,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, sLayoutIndex);
    this.albumCount = albumCount;
    this.albumName = albumName;
    this.albumImage = albumImage;
    this.defaultIcon = defaultIcon;
    this.optionsIcon = optionsIcon;
    this.mainLayout = mainLayout;
  }
}
