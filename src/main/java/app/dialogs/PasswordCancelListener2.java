/*
 * Closes a PasswordDialog2 and then calls onCancel on its callback, so the dialog is already
 * dismissed when the callback runs.
 */
package app.dialogs;

import android.view.View;

//Cancel button
public final class PasswordCancelListener2 implements View.OnClickListener {
    public final PasswordDialog2 dialog;

    public PasswordCancelListener2(PasswordDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.dialog.listener.onCancel();

    }
}
