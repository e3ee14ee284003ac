package app.album.callbacks;

import java.util.ArrayList;

import app.gallery2.GalleryItem;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Imports the pictures and videos picked in GalleryActivity into the album on screen
 * (copyToGalleryProjectStorage), then closes the progress shown when the import started.
 */
public final class ImportMediaCoroutine extends SuspendBodyLambda {
    public final AlbumDetailsActivity activity;
    public final ArrayList<GalleryItem> items;

    public ImportMediaCoroutine(AlbumDetailsActivity activity, ArrayList<GalleryItem> items, Continuation<?> continuation) {
        super(continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    Object body(CoroutineScope scope, Continuation<Object> continuation) {
        return CopyToGalleryCoroutineKt.copyToGalleryProjectStorage(activity, items, continuation);
    }

    @Override
    SuspendBodyLambda copy(Continuation<?> continuation) {
        return new ImportMediaCoroutine(activity, items, continuation);
    }

    @Override
    void done() {
        activity.runOnUiThread(activity::dismissProgress);
    }
}
