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

    /** Makes a media folder, with the Thumbs/ folder its thumbnails go to. */
    public static void makeDirectory(String path) {
        new java.io.File(path, "Thumbs").mkdirs();
    }
}
