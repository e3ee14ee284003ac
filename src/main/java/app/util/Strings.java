package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's string concatenation (Intrinsics.stringPlus) under the name the app calls it by.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
