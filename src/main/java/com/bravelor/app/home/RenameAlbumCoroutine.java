package com.bravelor.app.home;

import com.bravelor.app.continuation.TaskContinuation;
import app.data.dao.AlbumRepository;
import com.bravelor.app.functions.TwoArgFunction;
import app.media2.ResultUtils;
import com.bravelor.app.scope.TaskScope;
import com.bravelor.app.showcase.errors.NoResult;
import com.bravelor.app.suspend.BlockMetadata;
import com.bravelor.app.suspend.SuspendBlock;
import com.bravelor.app.util.DelayedResetTask;
import com.bravelor.app.util.Preconditions;

@BlockMetadata(c = "com.bravelor.app.home.EditAlbumActivity$startChangeName$1$onEntered$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RenameAlbumCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String newName;
    public final EditAlbumActivity activity;

    public RenameAlbumCoroutine(EditAlbumActivity activity, String name, TaskContinuation<? super RenameAlbumCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.newName = name;
    }

    @Override
    public final TaskContinuation<NoResult> create(Object obj, TaskContinuation<?> continuation) {
        return (TaskContinuation<NoResult>) (TaskContinuation) new RenameAlbumCoroutine(this.activity,this.newName, (TaskContinuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameAlbumCoroutine) (TaskContinuation) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        ResultUtils.throwOnFailure(obj);
        AlbumRepository repository = this.activity.getDatabase().albumDao();
        String str = this.newName;
        String identifier = this.activity.getAlbum().getIdentifier();

        Preconditions.checkNotNull(identifier);
        repository.updateAlbumCover(str, identifier);
        this.activity.getAlbum().setName(this.newName);
        this.activity.runOnUiThread(new DelayedResetTask(this.activity, 3));
        return NoResult.INSTANCE;
    }
}
