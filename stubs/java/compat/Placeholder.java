// Stand-in for the empty marker object AppCompat's resource lookup reads first (EMPTY).
package compat;

public final class Placeholder {
    public static final Object EMPTY = new Object();

    private Placeholder() {
    }
}
