package gc;

import kotlin.text.StringsKt;

/**
 * R8's name for part of kotlin.text.StringsKt: s = equals(a, b, ignoreCase), t = isBlank.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean s(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean t(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
