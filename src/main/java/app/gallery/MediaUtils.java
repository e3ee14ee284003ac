package app.gallery;

/** The name the cover picker uses for PathUtils (isImage). */
public final class MediaUtils extends PathUtils {
    public static final MediaUtils INSTANCE = new MediaUtils();

    private MediaUtils() {
    }
}
