/*
 * Coroutine body that reloads the album list of OrganiseGalleryActivity from the local database.
 * It replaces activity.albums with a new list and passes that list, together with the album DAO's
 * getAlbums result, to qb.h_2.o. It then appends the create-new-album entry and posts
 * HomeUiRunnable with 1 to the UI thread. invoke builds a fresh job and runs invokeSuspend
 * straight through. AlbumSelectionHandler later indexes into the same list by position.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.OrganiseGalleryActivity$getalbums$1", f = "OrganiseGalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrganiseGalleryActivity activity;

    public LoadAlbumsJob(OrganiseGalleryActivity organiseGalleryActivity, kotlin.coroutines.Continuation<? super LoadAlbumsJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = organiseGalleryActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadAlbumsJob(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run gets a fresh instance with its own continuation; Unit is passed as the result,
        // so throwOnFailure does nothing because Unit is not a failure value.
        LoadAlbumsJob job = new LoadAlbumsJob(this.activity, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The field gets a new list instead of having the old one cleared, so code still holding
        // the old list keeps seeing its old contents.
        this.activity.albums = new ArrayList<>();
        ArrayList<AlbumData> arrayList = this.activity.albums;
        Intrinsics.checkNotNull(arrayList);
        qb.h_2.o(arrayList, this.activity.getDatabase().albumDao().getAlbums());
        ArrayList<AlbumData> arrayList2 = this.activity.albums;
        Intrinsics.checkNotNull(arrayList2);
        // the last entry lets the user create a new album
        arrayList2.add(AlbumData.Companion.getCreateNewAlbum());
        OrganiseGalleryActivity organiseGalleryActivity = this.activity;
        // runOnUiThread posts the runnable to the main thread, or runs it at once if the job is
        // already on that thread.
        organiseGalleryActivity.runOnUiThread(new HomeUiRunnable(organiseGalleryActivity, 1));
        return kotlin.Unit.INSTANCE;
    }
}
