package app.gallery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Identifiers and date texts for the vault's records.
 */
public final class PathUtils {

    /** A fresh random identifier for an album or media record. */
    public static String newIdentifier() {
        return UUID.randomUUID().toString();
    }

    /** Date and time of day, e.g. "2024-05-01 13:45:10". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Date only, e.g. "2024-05-01". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
