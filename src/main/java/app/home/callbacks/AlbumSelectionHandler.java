/*
 * Reacts to a tap at a position in the album strip of OrganiseGalleryActivity. The
 * create-new-album entry starts CreateAlbumActivity through the activity's resultLauncher. Any
 * other album becomes the current query and is marked as selected in the album adapter. The tap
 * also switches the image adapter into selection mode and attaches an ItemTouchHelper, built from
 * the activity's recyclerViewCallback, to the image list. The position must index into
 * activity.albums, which must already be loaded.
 */
package app.home.callbacks;

import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import app.list.ImageAdapter;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.CreateAlbumActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlbumSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrganiseGalleryActivity activity;

    public AlbumSelectionHandler(OrganiseGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the adapter position; a position outside albums makes get throw
        // IndexOutOfBoundsException.
        int position = ((Number) o).intValue();
        ArrayList<AlbumData> arrayList = this.activity.albums;
        Intrinsics.checkNotNull(arrayList);
        // the "-1" entry is the create-new-album item
        if (StringsKt.equals(arrayList.get(position).getIdentifier(), "-1", false)) {
            OrganiseGalleryActivity this$0 = this.activity;
            Objects.requireNonNull(this$0);
            Intent intent = new Intent(this$0, CreateAlbumActivity.class);
            this$0.resultLauncher.launch(intent);
        } else {
            OrganiseGalleryActivity this$0 = this.activity;
            ArrayList<AlbumData> albums = this$0.albums;
            Intrinsics.checkNotNull(albums);
            String identifier = albums.get(position).getIdentifier();
            Intrinsics.checkNotNull(identifier);
            this$0.currentQuery = identifier;
            // currentQuery and the adapter's selectedIdentifier hold the same string, so the
            // highlighted album matches the query; notifyDataSetChanged redraws every album cell.
            this$0.getAlbumAdapter().selectedIdentifier = this$0.currentQuery;
            this$0.getAlbumAdapter().notifyDataSetChanged();
            // Selection mode is switched on and redrawn only on the first such tap; later taps
            // leave the image adapter as it is.
            if (!this$0.getAdapter().selectionEnabled) {
                ImageAdapter imageAdapter = this$0.getAdapter();
                if (!imageAdapter.selectionEnabled) {
                    imageAdapter.selectionEnabled = true;
                }
                this$0.getAdapter().notifyDataSetChanged();
            }
            ItemTouchHelper.Callback recyclerViewCallback = this$0.recyclerViewCallback;
            // recyclerViewCallback is a late-initialised property, so reaching this point before
            // it is set throws UninitializedPropertyAccessException.
            if (recyclerViewCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCallback");
                throw null;
            }
            // The helper is created once and reused on later taps, and attachToRecyclerView
            // returns early when it is given the RecyclerView it is already attached to.
            if (this$0.touchHelper == null) {
                this$0.touchHelper = new ItemTouchHelper(recyclerViewCallback);
            }
            this$0.touchHelper.attachToRecyclerView(this$0.getBinding().recyclerView);
        }
        return kotlin.Unit.INSTANCE;
    }
}
