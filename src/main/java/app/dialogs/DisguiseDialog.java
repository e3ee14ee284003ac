/*
 * Builds a dialog with a title, an OK button and a tappable message, where the number of taps on
 * the message decides which callback method OK triggers. The dialog owns the tap counter in
 * clickCount; DisguiseMessageListener increments it and DisguiseOkListener reads it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import app.gallery.ConfirmCallback;

import com.bravelor.app.R;

public final class DisguiseDialog extends Dialog {
    /**
     * Starts at zero for each new dialog; nothing in this class resets it, so it counts every
     * message tap since construction.
     */
    public int clickCount = 0;
    public TextView messageText;

    public DisguiseDialog(Context context, String title, String message, final ConfirmCallback callback) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_disguise);
        setCanceledOnTouchOutside(true);


       TextView tvHead = findViewById(R.id.tvTitle);
       tvHead.setText(title);

        TextView tvOk = findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new DisguiseOkListener(this,callback));
        messageText = findViewById(R.id.tvMessage);
        messageText.setText(message);
        messageText.setOnClickListener(new DisguiseMessageListener(this));

    }


}
