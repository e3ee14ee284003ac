/*
 * Handles OK on a DisguiseDialog: reads the dialog's tap count, picks one of the two callback
 * methods, then closes the dialog.
 */
package app.dialogs;

import android.view.View;

import app.gallery.ConfirmCallback;

public final class DisguiseOkListener implements View.OnClickListener {
    public final DisguiseDialog dialog;
    public final ConfirmCallback callback;

    public DisguiseOkListener(DisguiseDialog disguiseDialog, ConfirmCallback callback) {
        this.dialog = disguiseDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        // Exactly two taps on the message before OK select the alternate action
        if (dialog.clickCount == 2) {
            // A count of 3 or more falls through to onConfirm, the same as 0 or 1.
            callback.onSecretConfirm();
        } else {
            callback.onConfirm();
        }
        // Dismisses after the callback in both branches.
        this.dialog.dismiss();

    }
}
