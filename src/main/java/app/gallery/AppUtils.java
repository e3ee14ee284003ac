package app.gallery;

/** The name the break-in list uses for PathUtils (formatDate). */
public final class AppUtils extends PathUtils {
    public static final AppUtils Companion = new AppUtils();

    private AppUtils() {
    }
}
