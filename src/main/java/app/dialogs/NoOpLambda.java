/*
 * Lets callers pass INSTANCE wherever a Kotlin Function0 is expected when nothing should happen.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared zero-argument function that always returns Unit.INSTANCE.
 */
public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        // Declares arity zero, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
