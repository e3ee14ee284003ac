/*
 * Validates the new-password form. Only when every check passes does it close the dialog and hand
 * the password to the callback.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.bravelor.app.R;

public final class NewPasswordSubmitListener implements View.OnClickListener {
    public final NewPasswordDialog dialog;

    public NewPasswordSubmitListener(final NewPasswordDialog newPasswordDialog) {
        this.dialog = newPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        // Checks run in order and stop at the first failure, each with its own toast: empty after
        // trimming, shorter than 4 after trimming, then different from the repeat field. Length is
        // measured on the trimmed text, but matching and the submitted value use the untrimmed
        // text, so "abcd" against "abcd " fails.
        if (this.dialog.passwordEdit.getText().toString().trim().length() == 0) {
            NewPasswordDialog dialog = this.dialog;
            Toast.makeText(dialog.context, dialog.context.getString(R.string.password_cannot_be_empty), Toast.LENGTH_SHORT).show();
        } else if (this.dialog.passwordEdit.getText().toString().trim().length() < 4) {
            NewPasswordDialog dialog2 = this.dialog;
            Toast.makeText(dialog2.context, dialog2.context.getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show();
        } else if (!this.dialog.passwordEdit.getText().toString().equals(this.dialog.verifyEdit.getText().toString())) {
            NewPasswordDialog dialog3 = this.dialog;
            Toast.makeText(dialog3.context, dialog3.context.getString(R.string.passwords_not_matching), Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.dismiss();
            this.dialog.listener.onSubmit(this.dialog.passwordEdit.getText().toString());
        }
    }
}
