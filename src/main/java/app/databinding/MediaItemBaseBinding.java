/*
 * Base for media item bindings; it keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBaseBinding extends PlainLayoutBinding {
    public MediaItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
