/*
 * Keeps final references to an album list item's two images and its name text, filled once by a
 * subclass constructor that locates them in the inflated item view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlbumItemBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageView albumImage;
    public final ImageView defaultImage;
    public final TextView nameText;

    public AlbumItemBaseBinding(Object bindingComponent, View root, ImageView albumImage, ImageView defaultImage, TextView nameText) {
        super(bindingComponent, root, 0);
        this.albumImage = albumImage;
        this.defaultImage = defaultImage;
        this.nameText = nameText;
    }

}
