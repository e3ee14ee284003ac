/*
 * Holds final references to a media grid screen's floating action menu, frame, list, empty-state
 * text and title text, for a subclass to fill once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;

public abstract class MediaGridBaseBinding extends PlainLayoutBinding {
    public static final int LAYOUT_ID = 0;
    public final FloatingActionMenu actionMenu;
    public final FrameLayout frameLayout;
    public final RecyclerView mediaList;
    public final TextView emptyText;
    public final TextView titleText;
    public final RecyclerView rvMedia;

    public MediaGridBaseBinding(Object bindingComponent, View root, FloatingActionMenu actionMenu, FrameLayout frameLayout, RecyclerView mediaList, TextView emptyText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionMenu = actionMenu;
        this.frameLayout = frameLayout;
        this.mediaList = mediaList;
        this.emptyText = emptyText;
        this.titleText = titleText;
        // rvMedia is the same RecyclerView object as mediaList, so either name reaches one list,
        // and a change made through one shows through the other.
        this.rvMedia = mediaList;
    }

}
