/*
 * Handles Submit on a PasswordDialog2: an empty field only shows a toast, otherwise the input is
 * compared with the dialog's stored password and the callback is notified.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.bravelor.app.R;

//Submit Password
public final class PasswordSubmitListener2 implements View.OnClickListener {
    public final PasswordDialog2 dialog;

    public PasswordSubmitListener2(PasswordDialog2 passwordDialog) {
        this.dialog = passwordDialog;
    }

    @Override
    public final void onClick(View it) {


        // An empty field shows a toast and leaves the dialog open without calling the callback.
        if (this.dialog.passwordInput.getText().toString() != null && this.dialog.passwordInput.getText().toString().length() == 0) {
            Toast.makeText(this.dialog.context, dialog.context.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();

        } else {
            // The comparison is exact and case-sensitive; a match closes the dialog, and a
            // mismatch clears the field and leaves the dialog open.
            if (this.dialog.password.equals(this.dialog.passwordInput.getText().toString())) {
                this.dialog.dismiss();
            } else {
                this.dialog.passwordInput.setText("");
            }
            this.dialog.listener.onPasswordEntered(dialog.passwordInput.getText().toString());
        }
    }
}
