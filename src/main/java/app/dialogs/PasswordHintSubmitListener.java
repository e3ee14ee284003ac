/*
 * Validates the hint typed into a PasswordHintDialog and, when it has visible text, closes the
 * dialog and passes the hint to the callback.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

import com.bravelor.app.R;

//Submit hint
public final class PasswordHintSubmitListener implements View.OnClickListener {
    public final PasswordHintDialog dialog;

    public PasswordHintSubmitListener(PasswordHintDialog passwordDialog) {
        this.dialog = passwordDialog;
    }

    @Override
    public final void onClick(View it) {

        // Because of the trim, an input of only spaces counts as empty, shows the toast and keeps
        // the dialog open.
        if (this.dialog.hintInput.getText().toString().trim().length() == 0) {
            Toast.makeText(this.dialog.context, dialog.context.getString(R.string.add_hint), Toast.LENGTH_SHORT).show();

        } else {
            this.dialog.dismiss();
            // The untrimmed text is passed on, so leading and trailing spaces are kept.
            this.dialog.listener.onPasswordEntered(dialog.hintInput.getText().toString());
        }
    }
}
