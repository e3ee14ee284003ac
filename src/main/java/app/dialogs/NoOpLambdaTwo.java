package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Second shared zero-argument function that also always returns Unit.INSTANCE.
 */
public final class NoOpLambdaTwo extends Lambda implements Function0 {
    public static final NoOpLambdaTwo INSTANCE = new NoOpLambdaTwo();

    public NoOpLambdaTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
