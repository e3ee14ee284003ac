package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moves the items selected in the open tab into the album picked in the move panel
 * (moveSelectedFiles), then reports how many moved (MoveCompletionRunnable).
 */
public final class MoveSelectedFilesCoroutine extends SuspendBodyLambda {
    public final AlbumDetailsActivity activity;
    public final AlbumData toAlbum;
    private final ObjectRef moved = new ObjectRef();

    public MoveSelectedFilesCoroutine(AlbumDetailsActivity activity, AlbumData toAlbum, Continuation<?> continuation) {
        super(continuation);
        this.activity = activity;
        this.toAlbum = toAlbum;
    }

    @Override
    Object body(CoroutineScope scope, Continuation<Object> continuation) {
        // Taken before the move takes the items out of the lists.
        moved.element = activity.getBinding().tabLayout.getSelectedTabPosition() == 0 ? activity.getSelectedMedia() : activity.getSelectedDocs();
        return MoveSelectedFilesCoroutineKt.moveSelectedFiles(activity, toAlbum, continuation);
    }

    @Override
    SuspendBodyLambda copy(Continuation<?> continuation) {
        return new MoveSelectedFilesCoroutine(activity, toAlbum, continuation);
    }

    @Override
    void done() {
        activity.runOnUiThread(new MoveCompletionRunnable(activity, moved));
    }
}
