// Stand-in for firebase-components' Component: what a registrar offers (provided type, dependencies, how many
// instances: type 1 = one of a set, and the factory). a = builder; b_3 = Builder (a = add a dependency, b = build).
package v8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2<T> {
    public final Class<T> providedInterface;
    public final List<n_2> dependencies;
    public final int type;
    public final e_2 factory;

    private b_2(Class<T> providedInterface, List<n_2> dependencies, int type, e_2 factory) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> b_3<T> a(Class<T> providedInterface) {
        return new b_3<>(providedInterface);
    }

    public static final class b_3<T> {
        private final Class<T> providedInterface;
        private final List<n_2> dependencies = new ArrayList<>();
        public int d;
        public e_2 e;

        b_3(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public b_3<T> a(n_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            if (e == null) {
                throw new IllegalStateException("A component needs a factory");
            }
            return new b_2<>(providedInterface, Collections.unmodifiableList(new ArrayList<>(dependencies)), d, e);
        }
    }
}
