/*
 * Handles the rename dialog's cancel button by dismissing the dialog and then calling the
 * callback's onCancel.
 */
package app.dialogs;

import android.view.View;

public final class RenameCancelListener implements View.OnClickListener {
    public final RenameDialog dialog;

    public RenameCancelListener(final RenameDialog renameDialog) {
        this.dialog = renameDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.listener.onCancel();
    }
}
