/*
 * Shows a title and a message in a dialog with a transparent window and one OK button whose click
 * dismisses the dialog, after running the caller's listener if one was passed.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.bravelor.app.R;

public final class MessageDialog extends Dialog {

    public TextView okButton;


    public MessageDialog(Context context, String title, String message, View.OnClickListener listener) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_general);
        setCanceledOnTouchOutside(true);


        // A null title leaves the layout's own title text in place.
        if (title != null)
            ((TextView) findViewById(R.id.tvTitle)).setText(title);

        ((TextView) findViewById(R.id.tvMessage)).setText(message);

        okButton = (TextView) findViewById(R.id.tvOk);
        if (listener != null)
            dismiss();
        // With a listener, DismissAfterClickListener runs it and then dismisses; without one,
        // DismissClickListener only dismisses.
        okButton.setOnClickListener((listener != null) ? new DismissAfterClickListener(this, listener) : new DismissClickListener(this));


    }


}
