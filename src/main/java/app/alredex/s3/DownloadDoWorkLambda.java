/*
 * Coroutine body for a download worker: it holds the worker task and the scope it is started in,
 * and its body passes that scope and a new DownloadMediaLambda for the same task to p8.a_2.a.
 * create and invoke each build a fresh copy with the same task and the given scope; invoke then
 * runs the body at once with Unit and returns Unit without suspending.
 */
package app.alredex.s3;

import com.bravelor.app.alreDex.newDownloadTask;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DownloadDoWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create and invoke assign this; an instance made directly by the constructor keeps it
     * null until one of them copies it.
     */
    public Object scope;
    public final newDownloadTask task;

    public DownloadDoWorkLambda(newDownloadTask newdownloadtask, Continuation<? super DownloadDoWorkLambda> continuation) {
        super(2, (Continuation) continuation);
        this.task = newdownloadtask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadDoWorkLambda downloadDoWorkLambda = new DownloadDoWorkLambda(this.task, (Continuation) continuation);
        downloadDoWorkLambda.scope = obj;
        return (Continuation<Unit>) (Continuation) downloadDoWorkLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DownloadDoWorkLambda downloadDoWorkLambda = new DownloadDoWorkLambda(this.task, (Continuation) continuation);
        downloadDoWorkLambda.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        downloadDoWorkLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs the actual download step inside the worker's scope.
        p8.a_2.a((CoroutineScope) this.scope, new DownloadMediaLambda(this.task, null));
        return Unit.INSTANCE;
    }
}
