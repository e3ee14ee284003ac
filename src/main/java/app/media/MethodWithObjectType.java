/*
 * Creates an instance of the requested class by passing that class and Object.class to a stored
 * static Method, after handing the class to t_2.e.
 */
package app.media;

import androidx.fragment.app.t_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodWithObjectType extends t_2 {
    public final Method method;

    public MethodWithObjectType(Method method) {
        this.method = method;
    }

    @Override // androidx.fragment.app.t_2
    public final <T> T f(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        t_2.e(cls);
        return (T) this.method.invoke(null, cls, Object.class);
    }
}
