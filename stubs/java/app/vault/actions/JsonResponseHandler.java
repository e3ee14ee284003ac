package app.vault.actions;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the dispatcher of an unidentified SDK's dialog actions. The tree keeps only the three
 * listeners that call it, and nothing shows their dialogs; the SDK that carried the actions out can't be
 * had, so an action is read from the json under its selector and logged.
 */
public final class JsonResponseHandler {
    private JsonResponseHandler() {
    }

    public static JSONObject parseAction(JSONObject json, String selector) {
        return selector.isEmpty() ? json : json.optJSONObject(selector);
    }

    public static void handleAction(JSONObject action) {
        Log.i("JsonResponseHandler", String.valueOf(action));
    }
}
