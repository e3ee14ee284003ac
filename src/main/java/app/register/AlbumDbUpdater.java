/*
 * Coroutine body that walks the album beans from the server response and passes each bean's id and
 * identifier to the album DAO's moveAlbumPhoto. create and invoke each build a fresh copy carrying
 * the new continuation, and invoke runs invokeSuspend on that copy at once and returns Unit
 * whatever the body returned.
 */
package app.register;

import app.data.dao.AlbumRepository;
import app.media2.ResultUtils;
import kotlin.Unit;

import checks.Preconditions;

import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.splashnSecurity.RegisterActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bravelor.app.splashnSecurity.RegisterActivity$updateAlbumDb$1", f = "RegisterActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumDbUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RespCreateAlbumBean[] beans;
    public final RegisterActivity activity;

    public AlbumDbUpdater(RespCreateAlbumBean[] respCreateAlbumBeanArr, RegisterActivity registerActivity, Continuation<? super AlbumDbUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.beans = respCreateAlbumBeanArr;
        this.activity = registerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumDbUpdater(this.beans, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AlbumDbUpdater updater = new AlbumDbUpdater(this.beans, this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        for (RespCreateAlbumBean respCreateAlbumBean : this.beans) {
            // The DAO is fetched again for each bean, from the activity's database.
            AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
            String id = respCreateAlbumBean.getId();
            // Both values are null-checked before the DAO call; a bean failing the check stops the
            // loop, while beans before it have already been handled.
            Preconditions.checkNotNull(id);
            String identifier = respCreateAlbumBean.getIdentifier();
            Preconditions.checkNotNull(identifier);
            albumRepository.moveAlbumPhoto(id, identifier);
        }
        return Unit.INSTANCE;
    }
}
