/*
 * Runs the copy of one card as a coroutine. SuspendBodyLambda's create makes a fresh instance
 * through copy for each launch, and invokeSuspend calls body. Body passes the activity, the card's
 * position, the paths box and the target album to startCopying. No done step follows.
 */
package app.album.callbacks;

import java.util.ArrayList;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.AlbumData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

/** Copies one swiped card into the picked album (startCopying) and goes on to the next card. */
public final class StartCopyingCoroutine extends SuspendBodyLambda {
    public final AlbumOrgActivity activity;
    public final int position;
    /**
     * The same ObjectRef goes to each copy, so the element set on it is shared by all instances.
     */
    public final ObjectRef<ArrayList<String>> pathsRef;
    public final AlbumData toAlbum;

    public StartCopyingCoroutine(AlbumOrgActivity activity, int position, ObjectRef<ArrayList<String>> pathsRef, AlbumData toAlbum, Continuation<?> continuation) {
        super(continuation);
        this.activity = activity;
        this.position = position;
        this.pathsRef = pathsRef;
        this.toAlbum = toAlbum;
    }

    @Override
    Object body(CoroutineScope scope, Continuation<Object> continuation) {
        return StartCopyingCoroutineKt.startCopying(activity, position, pathsRef, toAlbum, continuation);
    }

    @Override
    SuspendBodyLambda copy(Continuation<?> continuation) {
        return new StartCopyingCoroutine(activity, position, pathsRef, toAlbum, continuation);
    }
}
