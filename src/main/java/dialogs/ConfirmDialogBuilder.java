/*
 * Builds and shows a Material yes/no dialog from the values in a mutable Params holder. The two
 * setters fill in the button actions and return the builder so calls can be chained. The message
 * and the cancel listener have no setters and are written straight into params. show() reads all
 * four values when it is called.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A yes/no question: the message and what closing it without an answer does are set in params, the
 * answers' actions by setConfirmAction (Yes) and setCancelAction (No).
 */
public final class ConfirmDialogBuilder {

    public static final class Params {
        public CharSequence message;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnClickListener confirmAction;
        public DialogInterface.OnClickListener cancelAction;
    }

    public final Params params = new Params();
    public final Context context;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public ConfirmDialogBuilder setConfirmAction(DialogInterface.OnClickListener action) {
        params.confirmAction = action;
        return this;
    }

    public ConfirmDialogBuilder setCancelAction(DialogInterface.OnClickListener action) {
        params.cancelAction = action;
        return this;
    }

    /**
     * Each call builds a fresh dialog from params as they stand at that moment, so changes made
     * afterwards affect only later calls; a button whose action is null is still shown.
     */
    public AlertDialog show() {
        return new MaterialAlertDialogBuilder(context)
                .setMessage(params.message)
                .setPositiveButton(android.R.string.yes, params.confirmAction)
                .setNegativeButton(android.R.string.no, params.cancelAction)
                .setOnCancelListener(params.onCancelListener)
                .show();
    }
}
