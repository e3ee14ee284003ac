/*
 * Holds direct references to the views of an album detail screen: a top frame, two images, six
 * clickable rows and the album name text. A subclass locates the views and passes them in, and
 * every field is final, so the references are fixed once construction ends and callers read them
 * with no further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlbumDetailBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageView backImage;
    public final ImageView coverImage;
    public final FrameLayout topLayout;
    public final RelativeLayout changePasswordLayout;
    public final RelativeLayout deleteLayout;
    public final RelativeLayout editNameLayout;
    public final RelativeLayout removePasswordLayout;
    public final RelativeLayout setPasswordLayout;
    public final RelativeLayout shareLayout;
    public final TextView albumNameText;

    /**
     * No argument is checked here, so a null view passed in stays null in its field and only fails
     * when a caller uses it.
     */
    public AlbumDetailBaseBinding(Object bindingComponent, View root, FrameLayout topLayout, ImageView backImage, ImageView coverImage, RelativeLayout changePasswordLayout, RelativeLayout deleteLayout, RelativeLayout editNameLayout, RelativeLayout removePasswordLayout, RelativeLayout setPasswordLayout, RelativeLayout shareLayout, TextView albumNameText) {
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.changePasswordLayout = changePasswordLayout;
        this.deleteLayout = deleteLayout;
        this.editNameLayout = editNameLayout;
        this.removePasswordLayout = removePasswordLayout;
        this.setPasswordLayout = setPasswordLayout;
        this.shareLayout = shareLayout;
        this.albumNameText = albumNameText;
    }

}
