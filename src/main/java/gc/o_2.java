package gc;

import kotlin.text.StringsKt;

/**
 * R8's name for part of kotlin.text.StringsKt: z = contains (case-sensitive), R = trim.
 */
public final class o_2 {
    private o_2() {
    }

    public static boolean z(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }
}
