/*
 * Accepts a new album name from the rename dialog and passes it to the callback.
 */
package app.dialogs;

import android.view.View;
import android.widget.Toast;

public final class RenameConfirmListener implements View.OnClickListener {
    public final RenameDialog dialog;

    public RenameConfirmListener(final RenameDialog renameDialog) {
        this.dialog = renameDialog;
    }

    @Override
    public final void onClick(View view) {
        // Names of two characters or fewer are refused with a toast, so "ab" fails and "abc"
        // passes, with spaces counted. On success the callback runs before the dialog is
        // dismissed.
        if (this.dialog.nameEdit.getText().toString() == null || this.dialog.nameEdit.getText().toString().length() <= 2) {
            Toast.makeText(this.dialog.context, "Enter valid album name", Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.listener.onSubmit(this.dialog.nameEdit.getText().toString());
            this.dialog.dismiss();
        }
    }
}
