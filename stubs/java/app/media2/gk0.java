// Stand-in for a Google Mobile Ads internal value holder (a sentinel of the given kind).
package app.media2;

public final class gk0 {
    public final int kind;

    public gk0(int kind) {
        this.kind = kind;
    }
}
