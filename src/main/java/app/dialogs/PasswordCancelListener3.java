/*
 * Cancel-button handler for PasswordDialog3: it dismisses the dialog, then reports cancellation
 * through the dialog's callback.
 */
package app.dialogs;

import android.view.View;

public final class PasswordCancelListener3 implements View.OnClickListener {

    public final PasswordDialog3 dialog;


    public PasswordCancelListener3(PasswordDialog3 dialog) {
        this.dialog = dialog;


    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.dialog.callback.onCancel();
    }
}
