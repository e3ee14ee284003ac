package app.util;

/**
 * The string concatenation the data-binding mapper's messages use ("..." + tag).
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
