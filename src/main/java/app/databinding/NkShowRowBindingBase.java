/*
 * Keeps an arrow image, an NkShowView and a text in final fields, and stores the arrow and the
 * text a second time under other names. All five fields are assigned once in the constructor, from
 * the three views the subclass passes in the order arrow, NkShowView, text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public abstract class NkShowRowBindingBase extends PlainLayoutBinding {

  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final NkShowView nkView;
  @NonNull
  public final TextView label;
  /** The arrow and the text as the second album tutorial's layout listener names them. */
  public final ImageView ivArrow;
  public final TextView tvText;

  public NkShowRowBindingBase(Object _bindingComponent, View _root
      , ImageView arrowIcon
      , NkShowView nkView
      , TextView label
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.nkView = nkView;
    this.label = label;
    // Both aliases come from the same arguments, so ivArrow is arrowIcon and tvText is label: one
    // view stands behind each pair.
    this.ivArrow = arrowIcon;
    this.tvText = label;
  }

  public static final int noIndex = 0;
}
