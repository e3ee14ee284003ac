package app.alredex.s3;

import android.util.Log;

import app.data.dao.MediaDao;

import retrofit2.Response;

import com.bravelor.app.alreDex.newMoveTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import app.media2.sm1;

import app.showcase.errors.l_2;

import sb.d_2;

import ub.h_2;

import v9.a_2;

import yb.p;

/**
 * Writes data from response.body() into the media table. Only element 0 is read; any extra elements are
 * ignored.
 */
public final class MoveMediaResponseLambda extends h_2 implements p {
    public final newMoveTask task;
    public final Response<RespCreateMediaBean[]> response;

    public MoveMediaResponseLambda(newMoveTask newmovetask, Response<RespCreateMediaBean[]> response, d_2<? super MoveMediaResponseLambda> continuation) {
        super(continuation);
        this.task = newmovetask;
        this.response = response;
    }

    @Override
    public final d_2<l_2> b(Object obj, d_2<?> continuation) {
        return (d_2<l_2>) (d_2) new MoveMediaResponseLambda(this.task, this.response, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MoveMediaResponseLambda moveMediaResponseLambda = new MoveMediaResponseLambda(this.task, this.response, (d_2) continuation);
        l_2 unit = l_2.a;
        moveMediaResponseLambda.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        MediaDao mediaDao = newMoveTask.getDatabase(this.task).mediaDao();
        RespCreateMediaBean[] body = (RespCreateMediaBean[]) this.response.body();
        a_2.c(body);
        // An empty response.body() array makes this index throw. d has no catch, so the exception
        // leaves d.
        String id = body[0].getId();
        a_2.c(id);
        RespCreateMediaBean[] body2 = (RespCreateMediaBean[]) this.response.body();
        a_2.c(body2);
        String identifier = body2[0].getIdentifier();
        a_2.c(identifier);
        // The id is passed first and the identifier second, both taken from element 0. The update
        // runs before the log is built, so a failure in the reads below does not undo it.
        mediaDao.updatePathByIdentifier(id, identifier);
        StringBuilder sb = new StringBuilder();
        RespCreateMediaBean[] body3 = (RespCreateMediaBean[]) this.response.body();
        a_2.c(body3);
        String identifier2 = body3[0].getIdentifier();
        a_2.c(identifier2);
        StringBuilder sbAppend = sb.append(identifier2).append(":::::");
        RespCreateMediaBean[] body4 = (RespCreateMediaBean[]) this.response.body();
        a_2.c(body4);
        String id2 = body4[0].getId();
        a_2.c(id2);
        // Example: identifier abc and id 42 are logged as abc:::::42.
        Log.e("updated media ", sbAppend.append(id2).toString());
        return l_2.a;
    }
}
