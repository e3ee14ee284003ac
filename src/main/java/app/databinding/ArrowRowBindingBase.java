package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public abstract class ArrowRowBindingBase extends PlainLayoutBinding {

  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final LinearLayout row;
  @NonNull
  public final NkShowView nkView;
  @NonNull
  public final TextView label;
  /**
   * The third album tutorial's hints, stacked upwards from the item it explains: the arrow row,
   * the icon above it and the text on top.
   */
  public final View bottomHint;
  public final View middleHint;
  public final View topHint;

  public ArrowRowBindingBase(Object _bindingComponent, View _root
      , ImageView arrowIcon
      , LinearLayout row
      , NkShowView nkView
      , TextView label
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.row = row;
    this.nkView = nkView;
    this.label = label;
    this.bottomHint = row;
    this.middleHint = arrowIcon;
    this.topHint = label;
  }

  public static final int noIndex = 0;
}
