package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/**
 * Files of the vault: folders, copies, thumbnails and EXIF, showing a picture, and the intents that
 * open or share a file. Like the Kotlin helpers the callers were written against, no method declares
 * the IOException it may throw.
 */
public final class ImageUtils {

    /** The EXIF tags a copy keeps: when, where, how and which way up it was taken. */
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP};

    private ImageUtils() {
    }

    /** The text after the last dot, e.g. "jpg" for "/a/b.jpg"; "" when there is none. */
    public static String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** Makes the folder and any missing parents. */
    public static void createDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    public static void makeDirectory(String dirPath) {
        createDirs(dirPath);
    }

    public static void createDirectory(String dirPath) {
        createDirs(dirPath);
    }

    /** Copies the file's bytes to destPath, replacing what is there and making its folder. */
    public static void copyFile(String sourcePath, String destPath) {
        File dest = new File(destPath);
        dest.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(new File(sourcePath).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw ImageUtils.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Writes a 200x200 PNG thumbnail of the picture at sourcePath into thumbDir, named after the
     * picture without its extension ("abc.jpg" gives "abc.png"), and returns its path; "" when the
     * picture cannot be read.
     */
    public static String saveThumbnail(String sourcePath, String thumbDir, String name) {
        Bitmap picture = BitmapFactory.decodeFile(sourcePath);
        if (picture == null) {
            return "";
        }
        createDirs(thumbDir);
        int dot = name.lastIndexOf('.');
        File thumb = new File(thumbDir, (dot < 0 ? name : name.substring(0, dot)) + ".png");
        try (OutputStream out = new FileOutputStream(thumb)) {
            ThumbnailUtils.extractThumbnail(picture, 200, 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw ImageUtils.<RuntimeException>rethrow(e);
        }
        return thumb.getPath();
    }

    /**
     * Copies the EXIF tags of the picture at sourcePath onto the file at destPath. A file that holds
     * no EXIF, or cannot take it, is left as it is.
     */
    public static void iCopyExif(String sourcePath, String destPath) {
        try {
            ExifInterface source = new ExifInterface(sourcePath);
            ExifInterface dest = new ExifInterface(destPath);
            for (String tag : EXIF_TAGS) {
                String value = source.getAttribute(tag);
                if (value != null) {
                    dest.setAttribute(tag, value);
                }
            }
            dest.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Log.w("ImageUtils", "EXIF not copied to " + destPath + ": " + e);
        }
    }

    /** Shows the picture at path in the view; false, with the view untouched, when there is no such file. */
    public static boolean showImage(Context ctx, String path, ImageView view) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        loadImage(ctx, path, view);
        return true;
    }

    public static void loadImage(Context ctx, String path, ImageView view) {
        Glide.with(ctx).load(path).into(view);
    }

    /** The picture in the file, turned the way its EXIF orientation says; null when it cannot be read. */
    public static Bitmap loadRotatedBitmap(Context ctx, File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        int degrees;
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                default: return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The file path of a picked picture: the file itself for a file: URI, MediaStore's path when the
     * provider gives one, else a copy of the content in the app's cache. Null for a null URI.
     */
    public static String getPathFromUri(Context ctx, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = ctx.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException noDataColumn) {
            // a document provider has no "_data" column: copied below
        }
        File copy = new File(ctx.getCacheDir(), "picked-" + PathUtils.newIdentifier());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw ImageUtils.<RuntimeException>rethrow(e);
        }
        return copy.getPath();
    }

    public static String getPath(Context ctx, Uri uri) {
        return getPathFromUri(ctx, uri);
    }

    /** Opens the vault file in an app that shows its type. */
    public static Intent getViewIntent(Context ctx, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri(ctx, path), mimeType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Offers the vault file to the apps that share its type. */
    public static Intent createShareIntent(Context ctx, String path) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType(path));
        send.putExtra(Intent.EXTRA_STREAM, contentUri(ctx, path));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, null);
    }

    /** The file as the app's FileProvider ("<package>.fileprovider") hands it to other apps. */
    private static Uri contentUri(Context ctx, String path) {
        return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(path));
    }

    private static String mimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase(Locale.US));
        return type != null ? type : "*/*";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
