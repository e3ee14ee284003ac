/*
 * Keeps a top frame, an image list and a title text as final fields, assigned once from views the
 * subclass passes in that order. ImagesSelectBinding fills titleText from its tvSelect view, so
 * the title field need not hold a view with a title id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBindingBase extends PlainLayoutBinding {

  @NonNull
  public final FrameLayout flTop;
  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final TextView titleText;

  public ListTitleBindingBase(Object _bindingComponent, View _root
      , FrameLayout flTop
      , RecyclerView imageList
      , TextView titleText
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.flTop = flTop;
    this.imageList = imageList;
    this.titleText = titleText;
  }

  public static final int noIndex = 0;
}
