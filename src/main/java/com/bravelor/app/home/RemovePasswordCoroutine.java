package com.bravelor.app.home;

import com.bravelor.app.continuation.TaskContinuation;
import app.data.dao.AlbumRepository;
import com.bravelor.app.functions.TwoArgFunction;
import app.media2.ResultUtils;
import com.bravelor.app.scope.TaskScope;
import com.bravelor.app.showcase.errors.NoResult;
import com.bravelor.app.suspend.BlockMetadata;
import com.bravelor.app.suspend.SuspendBlock;
import com.bravelor.app.util.Preconditions;

@BlockMetadata(c = "com.bravelor.app.home.EditAlbumActivity$startRemovePassword$1$onEntered$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class RemovePasswordCoroutine extends SuspendBlock implements TwoArgFunction {
    public final EditAlbumActivity activity;

    public RemovePasswordCoroutine(EditAlbumActivity editAlbumActivity, TaskContinuation<? super RemovePasswordCoroutine> continuation) {
        super(continuation);
        this.activity = editAlbumActivity;
    }

    @Override
    public final TaskContinuation<NoResult> create(Object obj, TaskContinuation<?> continuation) {
        return (TaskContinuation<NoResult>) (TaskContinuation) new RemovePasswordCoroutine(this.activity,  (TaskContinuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePasswordCoroutine) (TaskContinuation) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        ResultUtils.throwOnFailure(obj);
        AlbumRepository repository = this.activity.getDatabase().albumDao();
        String identifier = this.activity.getAlbum().getIdentifier();

        Preconditions.checkNotNull(identifier);
        repository.addPhotoToAlbum(identifier, "");
        return NoResult.INSTANCE;
    }
}
