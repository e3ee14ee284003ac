/*
 * Creates an instance of the requested class by calling a stored Method on a fixed target with
 * only that class, after handing the class to t_2.e.
 */
package app.media;

import androidx.fragment.app.t_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodWithTarget extends t_2 {
    public final Method method;
    public final Object target;

    public MethodWithTarget(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override // androidx.fragment.app.t_2
    public final <T> T f(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        t_2.e(cls);
        return (T) this.method.invoke(this.target, cls);
    }
}
