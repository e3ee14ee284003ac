/*
 * Reloads the edited album from the database, then posts a task to the UI thread. It looks up an
 * album by the current album's identifier through getAlbumByName and stores the result with
 * setAlbum. Only after that is the activity handed to the UI-thread task. invoke runs the body at
 * once on the caller's thread.
 */
package app.home.callbacks;

import android.app.Activity;

import com.bravelor.app.home.EditAlbumActivity;

import app.data.dao.AlbumRepository;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$selectImageResult$1$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EditAlbumActivity activity;

    public SelectImageCoroutine(EditAlbumActivity activity, kotlin.coroutines.Continuation<? super SelectImageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SelectImageCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SelectImageCoroutine coroutine = new SelectImageCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditAlbumActivity editActivity = this.activity;
        AlbumRepository albumRepository = editActivity.getDatabase().albumDao();
        // The identifier is read from the album object before setAlbum replaces it, so the lookup
        // uses the old album's id.
        String identifier = this.activity.getAlbum().getIdentifier();
        // The value returned by the lookup replaces the activity's album directly, with no check
        // here.
        editActivity.setAlbum(albumRepository.getAlbumByName(identifier));
        Activity uiActivity = this.activity;
        // runOnUiThread runs the task inline when already on the UI thread and posts it otherwise.
        // Either way it comes after setAlbum.
        uiActivity.runOnUiThread(new com.revenuecat.purchases.f_2(uiActivity, 2));
        return kotlin.Unit.INSTANCE;
    }
}
