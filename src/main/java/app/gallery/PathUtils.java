package app.gallery;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Identifiers, date and size texts, and the vault's folders. Everything lives in the app's private
 * storage under one folder, "nkmedia" (the name the screens look for in a vault item's path): media,
 * imported and offline copies, documents and camera captures side by side, their thumbnails in
 * "Thumbs/" and break-in photos in "breackIn/". Callers reach these statics as PathUtils.x and
 * through the names Companion, companion, INSTANCE and instance, which all stand for this class.
 */
public class PathUtils {

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final PathUtils INSTANCE = Companion;
    public static final PathUtils instance = Companion;

    /** The vault's folder, inside the app's private files. */
    public static final String VAULT_FOLDER = "nkmedia";

    /** Request codes of the alarms that post LocalNotificationReceiver's reminder and offer. */
    public static final int REMINDER_ALARM = 3564;
    public static final int OFFER_ALARM = 3565;

    protected PathUtils() {
    }

    /** The holder that the callers' Companion, companion, INSTANCE and instance name. */
    public static final class Companion extends PathUtils {
        private Companion() {
        }
    }

    /** A fresh random identifier for an album, media record or file name. */
    public static String newIdentifier() {
        return UUID.randomUUID().toString();
    }

    public static String generateId() {
        return newIdentifier();
    }

    public static String newFileName() {
        return newIdentifier();
    }

    /** The identifier and file name of a new camera capture. */
    public static String getAppFolder() {
        return newIdentifier();
    }

    /** Date and time of day, e.g. "2024-05-01 13:45:10". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Date only, e.g. "2024-05-01". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** A file size for people: 512 gives "512 B", 1536 gives "1.5 KB", 3145728 gives "3 MB". */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(size) + " " + units[unit];
    }

    /** The vault's folder, with its Thumbs/ folder, made if missing; ends with a separator. */
    public static String getFilesRoot(Context ctx) {
        File root = new File(ctx.getFilesDir(), VAULT_FOLDER);
        new File(root, "Thumbs").mkdirs();
        return root.getPath() + File.separator;
    }

    public static String getRootDir(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getMediaDirectory(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getMediaFolder(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getStorageDir(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getOfflineRoot(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getDocPath(Context ctx) {
        return getFilesRoot(ctx);
    }

    public static String getOutputPath(Context ctx) {
        return getFilesRoot(ctx);
    }

    /** True for a picture's file name (by its extension, in any case), false for videos and documents. */
    public static boolean isImageFile(String fileName) {
        if (fileName == null) {
            return false;
        }
        switch (ImageUtils.getExtension(fileName).toLowerCase(Locale.US)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
            case "heic":
                return true;
            default:
                return false;
        }
    }

    public static boolean isImage(String fileName) {
        return isImageFile(fileName);
    }

    /** The gallery's name for isImageFile: a picture shows no video badge. */
    public static boolean isRemote(String path) {
        return isImageFile(path);
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context ctx, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasLocationPermissions(Context ctx, String[] permissions) {
        return hasPermissions(ctx, permissions);
    }

    /** The screen's width in pixels, which the organise lists size their items from. */
    public static int getItemSize(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    /** The gap between a tutorial hint and what it points at: 16dp in pixels. */
    public static int getTextMargin(Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.getDisplayMetrics());
    }

    /** Keeps the period and product of the subscription just bought. */
    public static void saveSubscriptionPeriod(Context ctx, String startDate, String endDate, String sku) {
        PrefsHelper.putString(ctx, "subscription_start", startDate);
        PrefsHelper.putString(ctx, "subscription_end", endDate);
        PrefsHelper.putString(ctx, "subscription_sku", sku);
    }

    public static void saveSubscription(Context ctx, String startDate, String endDate, String sku) {
        saveSubscriptionPeriod(ctx, startDate, endDate, sku);
    }

    /**
     * For a free user: LocalNotificationReceiver reminds them of the vault a day from now.
     */
    public static void showConfirm(Context ctx) {
        scheduleNotification(ctx, REMINDER_ALARM, "notification.app.use");
    }

    /**
     * For a free user: LocalNotificationReceiver offers the subscription a day from now. A purchase
     * on the feature paywall cancels this alarm (PurchaseCallback).
     */
    public static void clearConfirm(Context ctx) {
        scheduleNotification(ctx, OFFER_ALARM, "notification.app.purchase");
    }

    /** The vault is in use: a free user who has set a passcode is reminded a day after this use, not before. */
    public static void onActivityResumed(Activity activity) {
        if (!PrefsHelper.getBoolean(activity, "Is_Premium") && PrefsHelper.getString(activity, "security_mode").length() > 0) {
            showConfirm(activity);
        }
    }

    public static void attachActivity(Activity activity) {
        onActivityResumed(activity);
    }

    private static void scheduleNotification(Context ctx, int requestCode, String data) {
        Intent intent = new Intent().setClassName(ctx, "com.bravelor.app.notifications.LocalNotificationReceiver");
        intent.putExtra("Data", data);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
