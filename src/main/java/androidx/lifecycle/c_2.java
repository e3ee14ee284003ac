package androidx.lifecycle;

/** R8's outline of the app's two-part string concatenation: a(x, y) is x + y. */
public final class c_2 {
    private c_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
