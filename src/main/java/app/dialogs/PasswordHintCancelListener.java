/*
 * Closes a PasswordHintDialog and then calls onCancel on its callback, so the callback runs after
 * the dialog is dismissed.
 */
package app.dialogs;

import android.view.View;

//Cancel button
public final class PasswordHintCancelListener implements View.OnClickListener {
    public final PasswordHintDialog dialog;

    public PasswordHintCancelListener(PasswordHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.dialog.listener.onCancel();

    }
}
