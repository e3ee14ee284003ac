/*
 * Stores no count itself; each tap increments the clickCount field of the dialog it was built
 * with, which DisguiseOkListener reads later.
 */
package app.dialogs;

import android.view.View;

//Counts taps on the message text

public final class DisguiseMessageListener implements View.OnClickListener {
    public final DisguiseDialog dialog;

    public DisguiseMessageListener(DisguiseDialog disguiseDialog) {
        this.dialog = disguiseDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.clickCount++;
    }
}
