// Stand-in for firebase-components' component runtime, the container handed to factories: a = get the instance of
// a type.
package v8;

import java.util.Map;

public final class y implements c_2 {
    private final Map<Class<?>, Object> instances;

    public y(Map<Class<?>, Object> instances) {
        this.instances = instances;
    }

    public <T> T a(Class<T> type) {
        return type.cast(instances.get(type));
    }
}
