// Stand-in for the advertising-id client's constant holder: a is read and not used.
package app.advertising;

public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
