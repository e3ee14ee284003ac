package app.vault;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The stored form of the lock's PIN or pattern ("app_pin", "fake_app_pin"): {"Data":[...]} with
 * one number a PIN character (its code) or a pattern cell. PatternVerifyListener and
 * PatternSetupFragment read a pattern back from it; a PIN is checked by storing the entered one the
 * same way and comparing the texts.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String hashPattern(char[] code) {
        JSONArray data = new JSONArray();
        for (char c : code) {
            data.put((int) c);
        }
        try {
            return new JSONObject().put("Data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An entered PIN in its stored form, to compare with "app_pin" or "fake_app_pin". */
    public static String HashData(String pin) {
        return hashPattern(pin.toCharArray());
    }

    /** The pattern's cells as the characters that hashPattern stores. */
    public static char[] getPatternForSharedPrefs(Context context, ArrayList<Integer> pattern) {
        char[] cells = new char[pattern.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = (char) pattern.get(i).intValue();
        }
        return cells;
    }
}
