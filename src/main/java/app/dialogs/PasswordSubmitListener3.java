/*
 * Submit handler for PasswordDialog3. Empty input only shows a toast. A match dismisses the
 * dialog, and a mismatch clears the field. In both of those cases the callback then gets the
 * field's current text.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bravelor.app.R;

public final class PasswordSubmitListener3 implements View.OnClickListener {


    public final PasswordDialog3 dialog;

    public PasswordSubmitListener3(PasswordDialog3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (this.dialog.passwordField.getText().toString() != null && this.dialog.passwordField.getText().toString().length() == 0) {
            Context context = this.dialog.context;
            Toast.makeText(context, context.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();

        } else {
            if (this.dialog.password.equals(this.dialog.passwordField.getText().toString())) {
                this.dialog.dismiss();
            } else {
                this.dialog.passwordField.setText("");
            }
            // The field is read after any clearing, so a mismatch reports "". For example, with
            // password "abc", typing "abd" calls onPasswordEntered("").
            this.dialog.callback.onPasswordEntered(this.dialog.passwordField.getText().toString());
        }

    }
}
