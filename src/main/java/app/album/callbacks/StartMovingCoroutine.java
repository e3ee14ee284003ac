/*
 * Runs the move of one card as a coroutine. Copy rebuilds the instance for each launch, and body
 * calls startMoving with the launch's scope, the activity, the item list, the card's media and its
 * position.
 */
package app.album.callbacks;

import java.util.ArrayList;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.MediaData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Moves one swiped card into the picked album (startMoving) and takes it off the strip. */
public final class StartMovingCoroutine extends SuspendBodyLambda {
    public final AlbumOrgActivity activity;
    /**
     * The list object itself is handed on, not copied, so every instance works on the same list.
     */
    public final ArrayList<MediaData> items;
    public final MediaData media;
    public final int position;

    public StartMovingCoroutine(AlbumOrgActivity activity, ArrayList<MediaData> items, MediaData media, int position, Continuation<?> continuation) {
        super(continuation);
        this.activity = activity;
        this.items = items;
        this.media = media;
        this.position = position;
    }

    @Override
    Object body(CoroutineScope scope, Continuation<Object> continuation) {
        // Unlike the copy wrappers, this one passes on the scope that create stored.
        return StartMovingCoroutineKt.startMoving(scope, activity, items, media, position, continuation);
    }

    @Override
    SuspendBodyLambda copy(Continuation<?> continuation) {
        return new StartMovingCoroutine(activity, items, media, position, continuation);
    }
}
