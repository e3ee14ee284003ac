/*
 * Describes an invocable element: it can be called with positional arguments or with a map of
 * arguments, and it reports its parameters, return type, type parameters, visibility and
 * modifiers.
 */
package reflection;

import java.util.List;
import java.util.Map;

public interface Invocable<R> extends kotlin.reflect.KAnnotatedElement {
    R call(Object... obj);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    kotlin.reflect.KType getReturnType();

    List<Object> getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
