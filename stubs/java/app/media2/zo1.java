// Stand-in for Google Mobile Ads' loader components: a = the components (an oo1), b = their request settings.
package app.media2;

public final class zo1 {
    public final Object a;
    public final Object b;

    public zo1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
