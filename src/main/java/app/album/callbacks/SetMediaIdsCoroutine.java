/*
 * Coroutine body that saves a new ordering of AlbumDetailsActivity's media items. For each
 * position it takes the id from the supplied list, stores it on the item via setT3, and updates
 * the database row matching that item's identifier to the same id. AlbumMoveListener builds it
 * with ids read from mediaList and hands it to p8.a_2.e. It never suspends, so invokeSuspend
 * completes in a single call.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.data.dao.MediaDao;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.ResultKt;


/* compiled from: AlbumDetailsActivity.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$setMediaAdapter$2$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class SetMediaIdsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlbumDetailsActivity activity;
    public final ArrayList<Integer> $idList;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Makes a fresh instance for the new completion that shares the same activity and id list.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetMediaIdsCoroutine(this.activity, this.$idList, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Runs the body of a new instance at once instead of going through the continuation
        // machinery, and returns Unit.
        SetMediaIdsCoroutine coroutine = new SetMediaIdsCoroutine(this.activity, this.$idList, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        int size = this.activity.mediaList.size();
        // Pairing is by index, so the id list must be at least as long as mediaList or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            this.activity.mediaList.get(i).setT3(this.$idList.get(i));
            MediaDao mediaDao = this.activity.getDatabase().mediaDao();
            Object obj = this.$idList.get(i);
            int intValue = ((Number) obj).intValue();
            String identifier = this.activity.mediaList.get(i).getIdentifier();
            Objects.requireNonNull(identifier);
            // Example: mediaList [X, Y, Z] with ids [2, 5, 9] gives X id 2, Y id 5 and Z id 9,
            // both in memory and in the rows found by their identifiers. A missing identifier
            // throws and stops the loop partway through.
            mediaDao.updateIdByIdentifier(intValue, identifier);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SetMediaIdsCoroutine(AlbumDetailsActivity albumDetailsActivity, ArrayList<Integer> arrayList, kotlin.coroutines.Continuation<? super SetMediaIdsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = albumDetailsActivity;
        this.$idList = arrayList;
    }
}
