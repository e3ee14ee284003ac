/*
 * Coroutine body that deletes one media item from the album-organise screen. It removes the
 * database row matching the item's identifier, removes the entry at the stored position from the
 * activity's selected list, and then posts a UI update to the main thread. create and invoke each
 * build a fresh instance carrying the same activity, media and position.
 */
package app.album.callbacks;

import android.app.Activity;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;

import app.data.dao.MediaDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumOrgActivity$onDeletePressed$1$1", f = "AlbumOrgActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AlbumOrgActivity activity;
    public final MediaData media;
    public final int position;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any deletion takes place.
        ResultKt.throwOnFailure(result);
        MediaDao mediaDao = this.activity.getDatabase().mediaDao();
        String identifier = this.media.getIdentifier();
        // A null identifier throws here, so neither the row nor the list entry is removed.
        Intrinsics.checkNotNull(identifier);
        mediaDao.deleteByIdentifier(identifier);
        ArrayList<MediaData> arrayList = this.activity.selectedMediaList;
        Intrinsics.checkNotNull(arrayList);
        // Removes by index, so position must still match the media's place in the list; removing
        // index 2 of 5 shifts the later items down by one.
        arrayList.remove(this.position);
        Activity hostActivity = this.activity;
        // The database and list changes happen on the calling thread; only the UI refresh is
        // posted to the main thread.
        hostActivity.runOnUiThread(new h1.o_2(hostActivity, 2));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DeleteMediaCoroutine coroutine = new DeleteMediaCoroutine(this.activity, this.media, this.position, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body directly, with no suspension, and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public DeleteMediaCoroutine(AlbumOrgActivity albumOrgActivity, MediaData mediaData, int position, kotlin.coroutines.Continuation<? super DeleteMediaCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = albumOrgActivity;
        this.media = mediaData;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteMediaCoroutine(this.activity, this.media, this.position, (kotlin.coroutines.Continuation) continuation);
    }
}
