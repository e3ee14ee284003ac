/*
 * Loads the dashboard's albums. It replaces the activity's list with every album from the database
 * and, when there are none, creates and stores a default album. It then refreshes album counts and
 * posts ActivityUiRunnable kind 1 to the UI thread. It runs in the scope given to
 * GetAlbumsCoroutine, and create or invoke each make a new instance bound to the same activity.
 */
package app.velrolio.helpers;

import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.velrolio.FakeDashboardActivity;

import kotlin.Unit;
import app.media2.ResultUtils;
import checks.Preconditions;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runnables.ActivityUiRunnable;

import java.util.ArrayList;

@DebugMetadata(
        c = "com.bravelor.app.velrolio.FakeDashboardActivity$getAlbums$1$1",
        f = "FakeDashboardActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAlbumsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FakeDashboardActivity activity;

    public GetAlbumsResultCoroutine(FakeDashboardActivity activity, Continuation<? super GetAlbumsResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return ((Continuation)(new GetAlbumsResultCoroutine(this.activity, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GetAlbumsResultCoroutine coroutine = new GetAlbumsResultCoroutine(this.activity, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        int requestCode = FakeDashboardActivity.defaultRequestCode;
        // A new list is assigned before the read, so albums from an earlier load are never kept;
        // the clear on the fresh list has nothing to remove.
        this.activity.albums = new ArrayList();
        this.activity.albums.clear();
        Preconditions.checkNotNull(this.activity.albums);
        CollectionUtils.addAll(this.activity.albums, this.activity.getDatabase().fakeAlbumDao().getAll());

        Preconditions.checkNotNull(this.activity.albums);
        // Empty database case: an album named "Default Album" with an empty first argument is
        // added to the in-memory list and inserted, so the list then holds exactly one entry.
        if (this.activity.albums.size() <= 0) {
            FakeAlbumData album = FakeAlbumData.Companion.getNewAlbum("", "Default Album");
            Preconditions.checkNotNull(this.activity.albums);
            this.activity.albums.add(album);
            this.activity.getDatabase().fakeAlbumDao().insert(album);
        }

        FakeDashboardActivity.refreshAlbumCounts(this.activity);
        this.activity.runOnUiThread(new ActivityUiRunnable(this.activity, 1));
        return Unit.INSTANCE;
    }
}
