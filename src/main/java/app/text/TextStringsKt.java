package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.equals(other, ignoreCase) under the name the app calls it by.
 */
public final class TextStringsKt {
    private TextStringsKt() {
    }

    public static boolean equalsOrIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
