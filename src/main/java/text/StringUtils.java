package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.contains with its default, case-sensitive, under the name the app calls it by.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
