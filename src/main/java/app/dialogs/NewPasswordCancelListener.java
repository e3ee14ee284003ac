/*
 * Handles the new-password dialog's cancel button: it dismisses the dialog first and then reports
 * onCancel to the dialog's callback.
 */
package app.dialogs;

import android.view.View;

public final class NewPasswordCancelListener implements View.OnClickListener {
    public final NewPasswordDialog dialog;

    public NewPasswordCancelListener(final NewPasswordDialog newPasswordDialog) {
        this.dialog = newPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.listener.onCancel();
    }
}
