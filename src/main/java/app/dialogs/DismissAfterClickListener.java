/*
 * Wraps a click listener so that its dialog is dismissed right after the wrapped listener has run;
 * MessageDialog puts it on the OK button when given a listener.
 */
package app.dialogs;

import android.view.View;

public final class DismissAfterClickListener implements View.OnClickListener {


    public final MessageDialog dialog;
    public final View.OnClickListener listener;

    public DismissAfterClickListener(MessageDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // The wrapped listener runs before dismiss, so the dialog is still showing while it runs.
        this.listener.onClick(it);
        this.dialog.dismiss();
    }
}
