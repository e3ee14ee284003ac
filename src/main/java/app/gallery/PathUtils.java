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

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The folder of the vault's media files (with the trailing slash), e.g. "/data/.../files/nkmedia/". */
        public String getMediaDirectory(android.content.Context ctx) {
            return ctx.getFilesDir().getAbsolutePath() + "/nkmedia/";
        }

        /** A size as people read it, e.g. "512 B" or "1.5 MB". */
        public String formatSize(long bytes) {
            if (bytes < 1024) {
                return bytes + " B";
            }
            int unit = (int) (Math.log(bytes) / Math.log(1024));
            return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
        }
    }
}
