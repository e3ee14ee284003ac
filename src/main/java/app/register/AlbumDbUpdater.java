package app.register;

import app.data.dao.AlbumRepository;
import app.media2.ResultUtils;
import app.showcase.errors.Unit;

import checks.Preconditions;

import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.splashnSecurity.RegisterActivity;

import continuation.Resumable;

import coroutines.SuspendBlock;
import coroutines.SuspendMetadata;

import functions.Function2;

@SuspendMetadata(c = "com.bravelor.app.splashnSecurity.RegisterActivity$updateAlbumDb$1", f = "RegisterActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumDbUpdater extends SuspendBlock implements Function2 {
    public final RespCreateAlbumBean[] beans;
    public final RegisterActivity activity;

    public AlbumDbUpdater(RespCreateAlbumBean[] respCreateAlbumBeanArr, RegisterActivity registerActivity, Resumable<? super AlbumDbUpdater> continuation) {
        super(continuation);
        this.beans = respCreateAlbumBeanArr;
        this.activity = registerActivity;
    }

    @Override
    public final Resumable<Unit> create(Object obj, Resumable<?> continuation) {
        return (Resumable<Unit>) (Resumable) new AlbumDbUpdater(this.beans, this.activity, (Resumable) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs synchronously with Unit as the resume value.
        AlbumDbUpdater updater = new AlbumDbUpdater(this.beans, this.activity, (Resumable) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before touching the database.
        ResultUtils.throwOnFailure(obj);
        for (RespCreateAlbumBean respCreateAlbumBean : this.beans) {
            AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
            String id = respCreateAlbumBean.getId();
            // A null id or identifier throws here. Beans earlier in the array stay applied.
            Preconditions.checkNotNull(id);
            String identifier = respCreateAlbumBean.getIdentifier();
            Preconditions.checkNotNull(identifier);
            albumRepository.moveAlbumPhoto(id, identifier);
        }
        return Unit.INSTANCE;
    }
}
