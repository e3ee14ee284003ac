/*
 * Dismisses the password dialog from its cancel button and then notifies the dialog's callback
 * through onCancel, in that order.
 */
package app.dialogs;

import android.view.View;

public final class PasswordCancelListener implements View.OnClickListener {
    public final PasswordDialog dialog;

    public PasswordCancelListener(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.listener.onCancel();
    }
}
