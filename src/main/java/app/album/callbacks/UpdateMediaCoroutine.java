/*
 * Refreshes one document entry after it changes. The row is read through MediaDao by identifier,
 * and every docItems entry with the same identifier, compared case-sensitively, is replaced and
 * its row redrawn through AdapterNotifyRunnable. An AddMediaRunnable is posted last in every case,
 * and it appends the row only when nothing matched. The shared BooleanRef is how those two steps
 * agree on whether a swap happened.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;
import kotlin.ResultKt;
import kotlin.text.StringsKt;


/**
 * Reloads one media row by identifier and swaps it into activity.docItems; a null identifier
 * skips the lookup.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$updateMedia$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String mediaIdentifier;
    public final AlbumDetailsActivity activity;

    public UpdateMediaCoroutine(String str, AlbumDetailsActivity albumDetailsActivity, kotlin.coroutines.Continuation<? super UpdateMediaCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.mediaIdentifier = str;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateMediaCoroutine(this.mediaIdentifier, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        UpdateMediaCoroutine coroutine = new UpdateMediaCoroutine(mediaIdentifier, activity, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.mediaIdentifier;
        // A null result, from a null identifier or a missing row, matches nothing below.
        // changedFlag then stays false and AddMediaRunnable receives null.
        MediaData byIdentifier = str != null ? this.activity.getDatabase().mediaDao().getByIdentifier(str) : null;
        kotlin.jvm.internal.Ref.BooleanRef changedFlag = new kotlin.jvm.internal.Ref.BooleanRef();
        // Replace the matching entry in place and refresh its row
        for (MediaData mediaData : this.activity.docItems) {
            if (byIdentifier != null && StringsKt.equals(byIdentifier.getIdentifier(), mediaData.getIdentifier(), false)) {
                // indexOf returns the first entry equal to this one. set keeps the list size, so
                // the running for-each iterator stays valid.
                int index = this.activity.docItems.indexOf(mediaData);
                this.activity.docItems.set(index, byIdentifier);
                // Each replacement posts its own row refresh before the append check below is
                // posted, so the notifications run in that order.
                this.activity.runOnUiThread(new AdapterNotifyRunnable(this.activity, index));
                changedFlag.element = true;
            }
        }
        this.activity.runOnUiThread(new AddMediaRunnable(changedFlag, this.activity, byIdentifier));
        return kotlin.Unit.INSTANCE;
    }
}
