package app.dialogs;

import app.functions.NoArgFunction;
import app.lambdas.ArityLambda;
import app.showcase.errors.EmptyResult;

/**
 * Second shared zero-argument function that also always returns EmptyResult.INSTANCE.
 */
public final class NoOpLambdaTwo extends ArityLambda implements NoArgFunction {
    public static final NoOpLambdaTwo INSTANCE = new NoOpLambdaTwo();

    public NoOpLambdaTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}
