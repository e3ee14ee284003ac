/*
 * Abstract binding that stores a SwitchCompat and three TextViews as final fields.
 * SwitchLayoutImpl supplies them from the views it maps by id, and this class adds no behavior of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchLayoutBinding extends PlainLayoutBinding {
  public static final int sLayoutIndex = 0;

  public final SwitchCompat styleSwitch;

  public final TextView changePinText;

  public final TextView titleView;

  public final TextView viewAccText;

  public SwitchLayoutBinding(Object _bindingComponent, View _root,
      SwitchCompat styleSwitch, TextView changePinText, TextView titleView, TextView viewAccText) {
    super(_bindingComponent, _root, 0);
    this.styleSwitch = styleSwitch;
    this.changePinText = changePinText;
    this.titleView = titleView;
    this.viewAccText = viewAccText;
  }
}
