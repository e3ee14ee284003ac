/*
 * Coroutine body that applies a successful move response to the media table: it reads element 0 of
 * the response body, calls updatePathByIdentifier with its id and identifier, then logs both.
 * create and invoke rebuild the lambda with the same task and response, and invoke runs the body
 * at once with Unit. The Intrinsics checks before the update make a response with a null body, id
 * or identifier throw before anything is written.
 */
package app.alredex.s3;

import android.util.Log;

import app.data.dao.MediaDao;

import retrofit2.Response;

import com.bravelor.app.alreDex.newMoveTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Writes data from response.body() into the media table. Only element 0 is read; any extra elements are
 * ignored.
 */
public final class MoveMediaResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final newMoveTask task;
    /**
     * Fixed at construction, so every copy made by create or invoke reads the same response.
     */
    public final Response<RespCreateMediaBean[]> response;

    public MoveMediaResponseLambda(newMoveTask newmovetask, Response<RespCreateMediaBean[]> response, Continuation<? super MoveMediaResponseLambda> continuation) {
        super(2, (Continuation) continuation);
        this.task = newmovetask;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MoveMediaResponseLambda(this.task, this.response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MoveMediaResponseLambda moveMediaResponseLambda = new MoveMediaResponseLambda(this.task, this.response, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        moveMediaResponseLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaDao mediaDao = newMoveTask.getDatabase(this.task).mediaDao();
        RespCreateMediaBean[] body = (RespCreateMediaBean[]) this.response.body();
        Intrinsics.checkNotNull(body);
        // An empty response.body() array makes this index throw. d has no catch, so the exception
        // leaves d.
        String id = body[0].getId();
        Intrinsics.checkNotNull(id);
        // response.body() is read again for each value instead of being kept from the first read,
        // and each read gets its own null check.
        RespCreateMediaBean[] body2 = (RespCreateMediaBean[]) this.response.body();
        Intrinsics.checkNotNull(body2);
        String identifier = body2[0].getIdentifier();
        Intrinsics.checkNotNull(identifier);
        mediaDao.updatePathByIdentifier(id, identifier);
        StringBuilder sb = new StringBuilder();
        RespCreateMediaBean[] body3 = (RespCreateMediaBean[]) this.response.body();
        Intrinsics.checkNotNull(body3);
        String identifier2 = body3[0].getIdentifier();
        Intrinsics.checkNotNull(identifier2);
        // Example: identifier abc and id 42 produce the log text abc:::::42 under the tag updated
        // media.
        StringBuilder sbAppend = sb.append(identifier2).append(":::::");
        RespCreateMediaBean[] body4 = (RespCreateMediaBean[]) this.response.body();
        Intrinsics.checkNotNull(body4);
        String id2 = body4[0].getId();
        Intrinsics.checkNotNull(id2);
        Log.e("updated media ", sbAppend.append(id2).toString());
        return Unit.INSTANCE;
    }
}
