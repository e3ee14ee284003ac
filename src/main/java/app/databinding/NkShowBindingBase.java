/*
 * Keeps the NkShowView passed by the subclass in a final field, assigned once after the superclass
 * has received the component and root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.custom.NkShowView;

public abstract class NkShowBindingBase extends PlainLayoutBinding {

  @NonNull
  public final NkShowView nkView;

  public NkShowBindingBase(Object _bindingComponent, View _root
      , NkShowView nkView
  ) {
    super((Object) _bindingComponent, _root, 0);
    this.nkView = nkView;
  }

  public static final int noIndex = 0;
}
