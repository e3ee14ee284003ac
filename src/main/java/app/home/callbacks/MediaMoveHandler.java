/*
 * Drop listener made for one swiped gallery item in OrganiseGalleryActivity. onDrop reads the item
 * at the view holder's adapter position. For each album whose identifier equals the activity's
 * currentQuery, it shows progress and starts a MediaMoveCoroutine with that item, the activity and
 * the position. onComplete posts an ActionRunnable built with the activity and 1 to the UI thread.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.album.callbacks.ActionRunnable;
import com.bravelor.app.data.beans.AlbumData;
import app.gallery.DropListener;
import app.gallery2.GalleryItem;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;

public final class MediaMoveHandler implements DropListener {
    public final OrganiseGalleryActivity activity;
    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onComplete() {
        this.activity.runOnUiThread(new ActionRunnable(this.activity, 1));
    }

    @Override
    public final void onDrop(Object result) {
        // The result passed to onDrop is not used. Only the stored view holder and the activity's
        // state decide what happens.
        OrganiseGalleryActivity organiseGalleryActivity = this.activity;
        // The position is read when the drop happens, not when the handler was created.
        int position = this.viewHolder.getAdapterPosition();
        String query = this.activity.currentQuery;
        ArrayList<AlbumData> albums = organiseGalleryActivity.albums;
        Intrinsics.checkNotNull(albums);
        // Every album that passes the StringsKt.equals check starts its own MediaMoveCoroutine for the
        // same item and calls showProgress again. With no match, nothing happens.
        for (AlbumData albumData : albums) {
            // The comparison is case-sensitive (ignoreCase false), and two null values count as
            // equal.
            if (StringsKt.equals(albumData.getIdentifier(), query, false)) {
                ArrayList<GalleryItem> images = organiseGalleryActivity.images;
                Intrinsics.checkNotNull(images);
                GalleryItem galleryItem = images.get(position);
                organiseGalleryActivity.showProgress();
                p8.a_2.e(GlobalScope.INSTANCE, null, new MediaMoveCoroutine(galleryItem, organiseGalleryActivity, position, null), 3);
            }
        }
    }

    public MediaMoveHandler(OrganiseGalleryActivity organiseGalleryActivity, RecyclerView.ViewHolder viewHolder) {
        this.activity = organiseGalleryActivity;
        this.viewHolder = viewHolder;
    }
}
