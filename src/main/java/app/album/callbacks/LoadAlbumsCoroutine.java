/*
 * Loads the destination albums for AlbumOrgActivity. A new albumList is filled from the album DAO.
 * The album being organised is removed when albumData is set, and all shared albums are removed.
 * The create-new-album placeholder from AlbumData.Companion is then appended, and a runnable is
 * posted to the UI thread. The body never suspends, so the database read runs on the thread the
 * coroutine is dispatched to.
 */
package app.album.callbacks;

import kotlin.collections.CollectionsKt;
import com.bravelor.app.albumDetail.AlbumOrgActivity;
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

@DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumOrgActivity$getalbums$1", f = "AlbumOrgActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumOrgActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Assigning a new list replaces the old one instead of clearing it, so lists handed out
        // earlier are left untouched.
        this.activity.albumList = new ArrayList<>();
        ArrayList<AlbumData> arrayList = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList);

        CollectionsKt.addAll(arrayList, this.activity.getDatabase().albumDao().getAlbums());

        AlbumOrgActivity albumOrgActivity = this.activity;
        // When albumData is null there is no current album to exclude. The guard is required
        // because CurrentAlbumIdMatcher calls checkNotNull on albumData.
        if (albumOrgActivity.albumData != null) {
            ArrayList<AlbumData> arrayList1 = albumOrgActivity.albumList;
            Intrinsics.checkNotNull(arrayList1);
            CollectionsKt.removeAll(arrayList1, new CurrentAlbumIdMatcher(this.activity));
        }
        ArrayList<AlbumData> arrayList2 = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList2);
        CollectionsKt.removeAll(arrayList2, SharedAlbumFilter.instance);
        ArrayList<AlbumData> arrayList3 = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList3);
        AlbumData.Companion companion = AlbumData.Companion;
        // The placeholder is appended after both filters, so it is always the last entry and the
        // shared-album filter never removes it.
        arrayList3.add(companion.getCreateNewAlbum());
        final AlbumOrgActivity albumOrgActivity2 = this.activity;
        // The UI runnable is posted only once the list is complete, including the placeholder.
        albumOrgActivity2.runOnUiThread(new androidx.appcompat.widget.WidgetActionRunnable(albumOrgActivity2, 2));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh coroutine through create and runs its body immediately, with
        // Unit as the resume value.
        return ((LoadAlbumsCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadAlbumsCoroutine(AlbumOrgActivity albumOrgActivity, Continuation<? super LoadAlbumsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = albumOrgActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every launch gets its own instance that holds the same activity reference.
        return (Continuation<Unit>) (Continuation) new LoadAlbumsCoroutine(this.activity, (Continuation) continuation);
    }
}
