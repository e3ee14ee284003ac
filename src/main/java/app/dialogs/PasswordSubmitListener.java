/*
 * Compares the typed password with the dialog's expected one and reports every nonempty attempt to
 * the callback, whether right or wrong.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.bravelor.app.R;

public final class PasswordSubmitListener implements View.OnClickListener {
    public final PasswordDialog dialog;

    public PasswordSubmitListener(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }

    @Override
    public final void onClick(View view) {
        // Empty input only shows a toast. Otherwise, a match dismisses the dialog and a mismatch
        // clears the field. Either way, onSubmit then receives the field's current text, so a
        // wrong guess is reported as an empty string.
        if (this.dialog.passwordEdit.getText().toString() == null || this.dialog.passwordEdit.getText().toString().length() != 0) {
            PasswordDialog passwordDialog = this.dialog;
            if (passwordDialog.expectedPassword.equals(passwordDialog.passwordEdit.getText().toString())) {
                this.dialog.dismiss();
            } else {
                this.dialog.passwordEdit.setText("");
            }
            this.dialog.listener.onSubmit(this.dialog.passwordEdit.getText().toString());
            return;
        }
        PasswordDialog passwordDialog2 = this.dialog;
        Toast.makeText(passwordDialog2.context, passwordDialog2.context.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
    }
}
