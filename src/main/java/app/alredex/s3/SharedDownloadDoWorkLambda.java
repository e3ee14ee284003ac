/*
 * Coroutine body for a shared-download worker: it holds the worker task and the scope it is
 * started in, and its body passes that scope and a new SharedDownloadLambda for the same task to
 * p8.a_2.a. create and invoke each make a fresh copy with the same task and the given scope;
 * invoke then runs the body right away with Unit and returns Unit without suspending.
 */
package app.alredex.s3;

import com.bravelor.app.alreDex.newSharedDownloadTask;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SharedDownloadDoWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create and invoke assign this; the constructor leaves it null.
     */
    public Object scope;
    public final newSharedDownloadTask task;

    public SharedDownloadDoWorkLambda(newSharedDownloadTask newshareddownloadtask, Continuation<? super SharedDownloadDoWorkLambda> continuation) {
        super(2, (Continuation) continuation);
        this.task = newshareddownloadtask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SharedDownloadDoWorkLambda sharedDownloadDoWorkLambda = new SharedDownloadDoWorkLambda(this.task, (Continuation) continuation);
        sharedDownloadDoWorkLambda.scope = obj;
        return (Continuation<Unit>) (Continuation) sharedDownloadDoWorkLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SharedDownloadDoWorkLambda sharedDownloadDoWorkLambda = new SharedDownloadDoWorkLambda(this.task, (Continuation) continuation);
        sharedDownloadDoWorkLambda.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        sharedDownloadDoWorkLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs the actual shared download step inside the worker's scope.
        p8.a_2.a((CoroutineScope) this.scope, new SharedDownloadLambda(this.task, null));
        return Unit.INSTANCE;
    }
}
