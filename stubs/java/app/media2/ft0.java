// Stand-in for Google Mobile Ads' run-once dispatch: b.b(a) is to run once; c = whether it has.
package app.media2;

public final class ft0 {
    public final Object a;
    public final Target b;
    public boolean c;

    public ft0(Object a, Target b) {
        this.a = a;
        this.b = b;
    }

    public interface Target {
        void b(Object value);
    }
}
