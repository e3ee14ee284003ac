/*
 * Second UI-thread step of a media refresh. When no existing docItems entry was replaced, it
 * appends the freshly loaded item and tells the adapter about the new last row.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AddMediaRunnable implements Runnable {
    /**
     * UpdateMediaCoroutine sets this to true when it swapped a matching entry, before it posts
     * this runnable; it is only read here.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef changedFlag;
    public final AlbumDetailsActivity activity;
    public final MediaData media;

    public AddMediaRunnable(kotlin.jvm.internal.Ref.BooleanRef changedFlag, AlbumDetailsActivity albumDetailsActivity, MediaData mediaData) {
        this.changedFlag = changedFlag;
        this.activity = albumDetailsActivity;
        this.media = mediaData;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Ref.BooleanRef changedFlag = this.changedFlag;
        AlbumDetailsActivity activity = this.activity;
        MediaData media = this.media;
        // Only add the media when no existing entry was replaced
        if (!changedFlag.element) {
            ArrayList<MediaData> selectedDocs = activity.docItems;
            // A null media, meaning no row was loaded, throws here instead of being added.
            Intrinsics.checkNotNull(media);
            selectedDocs.add(media);
            // The index is read after the add; for example, 4 entries before give index 4.
            activity.getMediaAdapter().notifyItemInserted(activity.docItems.size() - 1);
        }
    }
}
