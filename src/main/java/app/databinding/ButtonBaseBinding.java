/*
 * Wraps a single AppCompatButton reference for subclasses, which pass in the button found in their
 * layout; the field is fixed after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final AppCompatButton button;

    public ButtonBaseBinding(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

}
