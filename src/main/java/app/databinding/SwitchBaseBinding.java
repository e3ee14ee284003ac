/*
 * Keeps a single SwitchCompat reference for subclass bindings, which pass in the switch they
 * locate; the final field cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final SwitchCompat switchView;

    public SwitchBaseBinding(Object bindingComponent, View root, SwitchCompat switchView) {
        super(bindingComponent, root, 0);
        this.switchView = switchView;
    }

}
