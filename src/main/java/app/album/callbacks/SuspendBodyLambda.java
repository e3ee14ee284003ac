package app.album.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine form of a job whose body is a suspend function in the album screens' Kotlin files
 * (moveSelectedFiles, copySelectedFiles, copyToGalleryProjectStorage, startMoving, startCopying):
 * it runs the body in the scope it is launched in, resuming once if the body suspends.
 */
abstract class SuspendBodyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    Object scope;
    private int label;

    SuspendBodyLambda(Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
    }

    /** Calls the body with continuation; returns what it returns (COROUTINE_SUSPENDED if it suspends). */
    abstract Object body(CoroutineScope scope, Continuation<Object> continuation);

    /** A copy with the same arguments, bound to continuation. */
    abstract SuspendBodyLambda copy(Continuation<?> continuation);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SuspendBodyLambda lambda = copy(continuation);
        lambda.scope = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendBodyLambda) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = body((CoroutineScope) scope, this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        done();
        return Unit.INSTANCE;
    }

    /** Runs once the body has finished. */
    void done() {
    }
}
