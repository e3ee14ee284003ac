/*
 * Click listener that only dismisses its dialog; MessageDialog uses it on the OK button when no
 * listener is given.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
