package androidx.activity;

/**
 * R8's outline of {@code new StringBuilder().append(s)}: a = a new builder that starts with s.
 */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder().append(s);
    }
}
