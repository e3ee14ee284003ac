/*
 * Coroutine body run after a newDocUploadTask receives a successful create-media reply. It reads
 * the id and identifier of the first element in the response array, passes them to
 * MediaDao.updatePathByIdentifier on the task's database, and logs them at debug level. invoke and
 * create both construct a new instance around the given continuation, and invoke then runs the
 * body straight away with Unit.
 */
package app.alredex.s3;

import android.util.Log;

import retrofit2.Response;

import checks.Preconditions;

import com.bravelor.app.alreDex.newDocUploadTask;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import kotlin.coroutines.Continuation;

import app.data.dao.MediaDao;

import kotlin.jvm.functions.Function2;

import app.media2.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stores the id and identifier of the first created media item in the media table.
 */
@DebugMetadata(c = "com.bravelor.app.alreDex.newDocUploadTask$updateMediaApiCall$1$onResponse$1", f = "newDocUploadTask.kt", l = {}, m = "invokeSuspend")
public final class DocUploadUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used only to look up the database through newDocUploadTask.getDatabase.
    public final newDocUploadTask task;
    // Each value is read from a fresh body() call. Only index 0 is read, so an empty array throws
    // ArrayIndexOutOfBoundsException.
    public final Response<RespCreateMediaBean[]> response;

    public DocUploadUpdateCoroutine(newDocUploadTask task, Response<RespCreateMediaBean[]> response, Continuation<? super DocUploadUpdateCoroutine> completion) {
        // An arity of 2 reflects the two-argument Function2 this lambda implements.
        super(2, (Continuation) completion);
        this.task = task;
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checks the resume value before the DAO is called.
        ResultUtils.throwIfFailure(result);
        MediaDao mediaDao = newDocUploadTask.getDatabase(task).mediaDao();
        Object body = response.body();
        Preconditions.checkNotNull(body);
        String id = ((RespCreateMediaBean[]) body)[0].getId();
        Preconditions.checkNotNull(id);
        Object body1 = response.body();
        Preconditions.checkNotNull(body1);
        String identifier = ((RespCreateMediaBean[]) body1)[0].getIdentifier();
        Preconditions.checkNotNull(identifier);
        // Called only after id and identifier, in that order, have passed checkNotNull. The id is
        // passed first and the identifier second.
        mediaDao.updatePathByIdentifier(id, identifier);
        Object body2 = response.body();
        Preconditions.checkNotNull(body2);
        String loggedIdentifier = ((RespCreateMediaBean[]) body2)[0].getIdentifier();
        Preconditions.checkNotNull(loggedIdentifier);
        Object body3 = response.body();
        Preconditions.checkNotNull(body3);
        String loggedId = ((RespCreateMediaBean[]) body3)[0].getId();
        Preconditions.checkNotNull(loggedId);
        // Logs at debug level: the identifier first, then the id, joined by five colons.
        Log.d("SAFE>>updated media ", loggedIdentifier + ":::::" + loggedId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        DocUploadUpdateCoroutine coroutine = new DocUploadUpdateCoroutine(task, response, continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded. An exception thrown by the body reaches the
        // caller of invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DocUploadUpdateCoroutine(task, response, (Continuation) completion);
    }
}
