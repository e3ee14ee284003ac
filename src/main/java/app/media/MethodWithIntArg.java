/*
 * Creates an instance of the requested class by passing the class and the stored int, boxed, to a
 * static Method after handing the class to t_2.e.
 */
package app.media;

import androidx.fragment.app.t_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodWithIntArg extends t_2 {
    public final Method method;
    public final int argument;

    public MethodWithIntArg(Method method, int i) {
        this.method = method;
        this.argument = i;
    }

    @Override // androidx.fragment.app.t_2
    public final <T> T f(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        t_2.e(cls);
        return (T) this.method.invoke(null, cls, Integer.valueOf(this.argument));
    }
}
