package app.alredex.s3;

import com.bravelor.app.alreDex.newSharedDownloadTask;

import ic.x_2;

import app.media2.sm1;

import app.showcase.errors.l_2;

import sb.d_2;

import ub.h_2;

import yb.p;

/**
 * Each b or invoke call builds a fresh instance with the same task. The scope object passed in is
 * stored on that copy, never on this instance.
 */
public final class SharedDownloadDoWorkLambda extends h_2 implements p {
    public Object scope;
    public final newSharedDownloadTask task;

    public SharedDownloadDoWorkLambda(newSharedDownloadTask newshareddownloadtask, d_2<? super SharedDownloadDoWorkLambda> continuation) {
        super(continuation);
        this.task = newshareddownloadtask;
    }

    @Override
    public final d_2<l_2> b(Object obj, d_2<?> continuation) {
        SharedDownloadDoWorkLambda sharedDownloadDoWorkLambda = new SharedDownloadDoWorkLambda(this.task, (d_2) continuation);
        sharedDownloadDoWorkLambda.scope = obj;
        return (d_2<l_2>) (d_2) sharedDownloadDoWorkLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SharedDownloadDoWorkLambda sharedDownloadDoWorkLambda = new SharedDownloadDoWorkLambda(this.task, (d_2) continuation);
        sharedDownloadDoWorkLambda.scope = coroutineScope;
        l_2 unit = l_2.a;
        sharedDownloadDoWorkLambda.d(unit);
        return unit;
    }

    /**
     * scope is cast to x_2 in d, so d must only run on an instance made by b or invoke. The
     * constructor alone leaves scope null.
     */
    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        // Runs the actual shared download step inside the worker's scope.
        p8.a_2.a((x_2) this.scope, new SharedDownloadLambda(this.task, null));
        return l_2.a;
    }
}
