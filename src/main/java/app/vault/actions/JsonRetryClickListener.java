/*
 * Dialog button listener that, on any click, ignores the dialog and button index and passes the
 * held JSONObject through JsonResponseHandler.parseAction with "r", then handleAction.
 */
package app.vault.actions;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class JsonRetryClickListener implements DialogInterface.OnClickListener {
    public final JSONObject json;

    public JsonRetryClickListener(JSONObject jsonObject) {
        this.json = jsonObject;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsonResponseHandler.handleAction(JsonResponseHandler.parseAction(this.json, "r"));
    }
}
