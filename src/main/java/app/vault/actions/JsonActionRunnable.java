/*
 * Runnable that passes the held JSONObject to JsonResponseHandler.parseAction with an empty
 * string, then hands the result to handleAction.
 */
package app.vault.actions;

import org.json.JSONObject;

public final class JsonActionRunnable implements Runnable {
    public final JSONObject json;

    public JsonActionRunnable(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonResponseHandler.handleAction(JsonResponseHandler.parseAction(this.json, ""));
    }
}
