/*
 * Keeps two ImageViews, a main image and a check image, in final fields. The subclass constructor
 * assigns them once, main image first; TickImageBinding fills them from ivImage and ivTickMark.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBindingBase extends PlainLayoutBinding {

  @NonNull
  public final ImageView primaryImage;
  @NonNull
  public final ImageView checkImage;

    public ImagePairBindingBase(Object _bindingComponent, View _root
      , ImageView primaryImage
      , ImageView checkImage
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.checkImage = checkImage;
  }

  public static final int noIndex = 0;
}
