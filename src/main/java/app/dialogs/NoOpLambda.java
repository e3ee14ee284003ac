package app.dialogs;

import app.functions.NoArgFunction;
import app.lambdas.ArityLambda;
import app.showcase.errors.EmptyResult;

/**
 * Shared zero-argument function that always returns EmptyResult.INSTANCE.
 */
public final class NoOpLambda extends ArityLambda implements NoArgFunction {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        // Declares an arity of zero arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}
