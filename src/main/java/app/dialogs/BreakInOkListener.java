/*
 * Handles the break-in dialog's OK button by dismissing the dialog, exactly as the close icon's
 * listener does.
 */
package app.dialogs;

import android.view.View;

public final class BreakInOkListener implements View.OnClickListener {
    public final BreakInDialog dialog;

    public BreakInOkListener(final BreakInDialog breakInDialog) {
        this.dialog = breakInDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
