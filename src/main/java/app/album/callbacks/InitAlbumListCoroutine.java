/*
 * Coroutine body that rebuilds AlbumDetailsActivity's albumList from the database. It swaps in a
 * new empty list and adds every album the album DAO returns. It then removes the album that is
 * currently open and every shared album, and posts a runnable to the UI thread. The body has no
 * suspension points, so the DAO query runs on whichever thread the coroutine is dispatched to.
 */
package app.album.callbacks;

import android.app.Activity;

import kotlin.collections.CollectionsKt;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ResultUtils;

import java.util.ArrayList;
import java.util.Objects;

@DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$initAlbumList$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class InitAlbumListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the incoming result is propagated before any work is done.
        ResultUtils.throwOnFailure(obj);
        AlbumDetailsActivity detailsActivity = this.activity;
        ArrayList<AlbumData> list = new ArrayList();

        AlbumDetailsActivity albumDetailsActivity = detailsActivity;
        Objects.requireNonNull(albumDetailsActivity);
        // albumList is replaced rather than cleared, so a reference to the previous list keeps its
        // old contents.
        albumDetailsActivity.albumList = list;
        CollectionsKt.addAll(this.activity.albumList, this.activity.getDatabase().albumDao().getAlbums());
        ArrayList<AlbumData> arrayList = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList);
        // Both removals happen in place, first the open album and then the shared albums.
        CollectionsKt.removeAll(arrayList, new CurrentAlbumMatcher(this.activity));
        ArrayList<AlbumData> arrayList2 = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList2);
        CollectionsKt.removeAll(arrayList2, SharedAlbumPredicate.instance);
        final Activity activity = this.activity;
        // The runnable is posted only after the list is fully filtered, so the UI thread sees the
        // final contents.
        activity.runOnUiThread(new com.revenuecat.purchases.google.ActivityActionRunnable(activity, 2));
        return Unit.INSTANCE;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh coroutine through create and runs its body at once, with Unit
        // as the resume value.
        return ((InitAlbumListCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InitAlbumListCoroutine(AlbumDetailsActivity subscribeOrganiseApp, Continuation<? super InitAlbumListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = subscribeOrganiseApp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the activity reference into a new instance bound to the given
        // continuation, so separate launches do not share coroutine state.
        return (Continuation<Unit>) (Continuation) new InitAlbumListCoroutine(this.activity, (Continuation) continuation);
    }
}
