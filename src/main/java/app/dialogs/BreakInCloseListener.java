/*
 * Click handler for the break-in dialog's close icon; it only dismisses that dialog and reports
 * nothing further.
 */
package app.dialogs;

import android.view.View;

public final class BreakInCloseListener implements View.OnClickListener {
    public final BreakInDialog dialog;

    public BreakInCloseListener(final BreakInDialog breakInDialog) {
        this.dialog = breakInDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
