/*
 * Writes one debug log line made of the message followed by the JSON's string form.
 */
package app.album.callbacks;

import android.util.Log;

import org.json.JSONObject;

public final class DebugLog {
    public static void logWithJson(String message, JSONObject json, String tag) {
        Log.d(tag, message + json);
    }
}
