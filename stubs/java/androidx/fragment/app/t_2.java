// Stand-in for Gson's UnsafeAllocator, under R8's name: f = newInstance (make an object of a class without running a
// constructor); e = assertInstantiable, which refuses interfaces and abstract classes.
package androidx.fragment.app;

import java.lang.reflect.Modifier;

public abstract class t_2 {
    public abstract <T> T f(Class<T> cls) throws Exception;

    public static void e(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate interface " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate abstract class " + cls.getName());
        }
    }
}
