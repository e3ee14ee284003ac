// Stand-in for Google Mobile Ads' loader component set: b = its configuration, whose B the loader takes.
package app.media2;

public final class oo1 {
    public final Config b;

    public oo1(Config b) {
        this.b = b;
    }

    public static final class Config {
        public final Object B;

        public Config(Object B) {
            this.B = B;
        }
    }
}
