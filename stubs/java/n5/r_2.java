// Stand-in for Google Mobile Ads' service registry: C = the registry, g.c() = its settings store.
package n5;

import q5.h1_2;

public final class r_2 {
    public static final r_2 C = new r_2();
    public final Settings g = new Settings();

    public static final class Settings {
        private final h1_2 store = new h1_2();

        public Object c() {
            return store;
        }
    }
}
