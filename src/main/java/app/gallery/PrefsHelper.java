package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "app_safePhoto" preferences file. Callers use several names for
 * the same read and write; each is listed beside the one it stands for.
 */
public class PrefsHelper {

    /** How many items a free vault holds: the backend's allowance for a new user. */
    public static final int FREE_ITEM_LIMIT = 50;

    /** A subscriber's vault has no item limit. */
    public static final int PREMIUM_ITEM_LIMIT = Integer.MAX_VALUE;

    protected PrefsHelper() {
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when the key was never set. */
    public static String getString(Context ctx, String key) {
        return prefs(ctx).getString(key, "");
    }

    public static String getString2(Context ctx, String key) {
        return getString(ctx, key);
    }

    public static String getPref(Context ctx, String key) {
        return getString(ctx, key);
    }

    public static String load(Context ctx, String key) {
        return getString(ctx, key);
    }

    /** The stored PIN or pattern of the lock ("app_pin", "fake_app_pin"), as StorageUtils wrote it. */
    public static String getPinSharedPrefs(Context ctx, String key) {
        return getString(ctx, key);
    }

    public static void putString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static void save(Context ctx, String key, String value) {
        putString(ctx, key, value);
    }

    public static void saveValue(Context ctx, String key, String value) {
        putString(ctx, key, value);
    }

    public static void savePinSharedPrefs(Context ctx, String key, String value) {
        putString(ctx, key, value);
    }

    /** False when the key was never set. */
    public static boolean getBoolean(Context ctx, String key) {
        return prefs(ctx).getBoolean(key, false);
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        prefs(ctx).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        putBoolean(ctx, key, value);
    }

    /** 0 when the key was never set. */
    public static long getLong(Context ctx, String key) {
        return prefs(ctx).getLong(key, 0L);
    }

    public static void putLong(Context ctx, String key, long value) {
        prefs(ctx).edit().putLong(key, value).apply();
    }

    /**
     * How many items the vault may hold: FREE_ITEM_LIMIT until the subscription is active
     * ("Is_Premium", which only the billing check sets), PREMIUM_ITEM_LIMIT after.
     */
    public static int getItemLimit(Context ctx) {
        return getBoolean(ctx, "Is_Premium") ? PREMIUM_ITEM_LIMIT : FREE_ITEM_LIMIT;
    }
}
