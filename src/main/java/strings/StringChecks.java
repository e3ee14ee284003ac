package strings;

import text.StringUtils;

/**
 * Another name for StringUtils (Kotlin's CharSequence.contains).
 */
public final class StringChecks extends StringUtils {
    private StringChecks() {
    }
}
