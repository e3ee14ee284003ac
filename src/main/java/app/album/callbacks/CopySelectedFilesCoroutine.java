/*
 * Runs the copy of the selected items as a coroutine. At each launch, SuspendBodyLambda's create
 * builds a fresh instance through copy, and invokeSuspend then calls body, which hands the
 * activity, both reference boxes and the target album to copySelectedFiles. No done step runs
 * afterwards.
 */
package app.album.callbacks;

import java.util.ArrayList;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

/** Copies the items selected in the open tab into the album picked in the copy panel (copySelectedFiles). */
public final class CopySelectedFilesCoroutine extends SuspendBodyLambda {
    public final AlbumDetailsActivity activity;
    /**
     * These are boxes, not lists: copy passes the same ObjectRef objects on, so whatever goes into
     * element is seen by every instance and by the code that created them.
     */
    public final ObjectRef<ArrayList<MediaData>> selectedRef;
    public final ObjectRef<ArrayList<String>> pathsRef;
    public final AlbumData toAlbum;

    public CopySelectedFilesCoroutine(AlbumDetailsActivity activity, ObjectRef<ArrayList<MediaData>> selectedRef,
                                      ObjectRef<ArrayList<String>> pathsRef, AlbumData toAlbum, Continuation<?> continuation) {
        super(continuation);
        this.activity = activity;
        this.selectedRef = selectedRef;
        this.pathsRef = pathsRef;
        this.toAlbum = toAlbum;
    }

    @Override
    Object body(CoroutineScope scope, Continuation<Object> continuation) {
        return CopySelectedFilesCoroutineKt.copySelectedFiles(activity, selectedRef, pathsRef, toAlbum, continuation);
    }

    @Override
    SuspendBodyLambda copy(Continuation<?> continuation) {
        // Every field is passed as it is, so each launched instance shares the activity, the boxes
        // and the album.
        return new CopySelectedFilesCoroutine(activity, selectedRef, pathsRef, toAlbum, continuation);
    }
}
