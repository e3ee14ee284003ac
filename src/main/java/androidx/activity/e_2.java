package androidx.activity;

/** R8's outline of the app's string building: a(s) is new StringBuilder().append(s). */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder().append(s);
    }
}
