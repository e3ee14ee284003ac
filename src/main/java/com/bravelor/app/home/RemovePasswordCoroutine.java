/*
 * Coroutine body launched from EditAlbumActivity.startRemovePassword once the typed password
 * matches the stored one. When it runs, it reads the activity's current album identifier and calls
 * addPhotoToAlbum on the album DAO with that identifier and an empty string.
 */
package com.bravelor.app.home;

import kotlin.coroutines.Continuation;
import app.data.dao.AlbumRepository;
import kotlin.jvm.functions.Function2;
import app.media2.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import checks.Preconditions;

@DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$startRemovePassword$1$onEntered$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RemovePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The database and album are read from this activity when the body runs, not when the
    // coroutine is built.
    public final EditAlbumActivity activity;

    public RemovePasswordCoroutine(EditAlbumActivity editAlbumActivity, Continuation<? super RemovePasswordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = editAlbumActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance for the given continuation, carrying over the activity, as
        // SuspendLambda expects for each start.
        return (Continuation<Unit>) (Continuation) new RemovePasswordCoroutine(this.activity,  (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePasswordCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        // Rethrows if the resumed value holds a failure, before any database work.
        ResultUtils.throwOnFailure(obj);
        AlbumRepository repository = this.activity.getDatabase().albumDao();
        String identifier = this.activity.getAlbum().getIdentifier();

        // A null identifier throws here, so nothing is written.
        Preconditions.checkNotNull(identifier);
        repository.addPhotoToAlbum(identifier, "");
        return Unit.INSTANCE;
    }
}
