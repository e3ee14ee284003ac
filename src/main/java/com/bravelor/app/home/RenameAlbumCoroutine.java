/*
 * Coroutine body launched from EditAlbumActivity.startChangeName with the name typed into the
 * rename dialog. It calls updateAlbumCover on the album DAO with that name and the album
 * identifier, then sets the name on the activity's album and posts a DelayedResetTask to the UI
 * thread. The database call comes before setName, so if it throws, the album object keeps its old
 * name.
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
import com.bravelor.app.util.DelayedResetTask;
import checks.Preconditions;

@DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$startChangeName$1$onEntered$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RenameAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed at construction and carried into each instance that create makes.
    public final String newName;
    public final EditAlbumActivity activity;

    public RenameAlbumCoroutine(EditAlbumActivity activity, String name, Continuation<? super RenameAlbumCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.newName = name;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RenameAlbumCoroutine(this.activity,this.newName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameAlbumCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        ResultUtils.throwOnFailure(obj);
        AlbumRepository repository = this.activity.getDatabase().albumDao();
        String str = this.newName;
        String identifier = this.activity.getAlbum().getIdentifier();

        Preconditions.checkNotNull(identifier);
        // The new name is the first argument and the identifier the second.
        repository.updateAlbumCover(str, identifier);
        this.activity.getAlbum().setName(this.newName);
        // runOnUiThread keeps the task's work off the coroutine's thread; the task receives the
        // activity and 3.
        this.activity.runOnUiThread(new DelayedResetTask(this.activity, 3));
        return Unit.INSTANCE;
    }
}
