/*
 * Keeps the flip list screen's RecyclerView and switch in final fields, so callers reach them
 * directly. A subclass supplies both views, list first, and the superclass receives the component
 * and root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlipListBindingBase extends PlainLayoutBinding {

  @NonNull
  public final RecyclerView flipList;
  @NonNull
  public final SwitchCompat flipSwitch;

  public FlipListBindingBase(Object _bindingComponent, View _root
      , RecyclerView flipList
      , SwitchCompat flipSwitch
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.flipList = flipList;
    this.flipSwitch = flipSwitch;
  }

  public static final int noIndex = 0;
}
