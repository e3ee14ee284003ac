package reflection;

import java.util.List;
import java.util.Map;

/**
 * call takes arguments by position; callBy takes them as a map.
 */
public interface Invocable<R> extends Declaration {
    R call(Object... obj);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    Type getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
