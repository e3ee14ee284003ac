package app.gallery;

/**
 * File name helpers for vault items.
 */
public final class ImageUtils {

    /** The text after the last dot, e.g. "jpg" for "/a/b.jpg"; "" when there is none. */
    public static String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
