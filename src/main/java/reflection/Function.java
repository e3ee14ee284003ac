package reflection;

import functions.Result;

/**
 * A function is both an Invocable and a Result of R.
 */
public interface Function<R> extends Invocable<R>, Result<R> {
    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isExternal();
}
