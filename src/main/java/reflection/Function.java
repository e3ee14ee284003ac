/*
 * Extends Invocable with further modifier flags: suspend, infix, inline, operator and external.
 */
package reflection;

public interface Function<R> extends Invocable<R>, kotlin.Function<R> {
    @Override
    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isExternal();
}
