/*
 * Asks the user for a password hint in a single text field. The constructor inflates the layout
 * and hands the dialog to PasswordHintSubmitListener and PasswordHintCancelListener, which read
 * hintInput, context and listener from its public fields. It reuses the PasswordDialogCallback
 * interface, reporting the hint through onPasswordEntered.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelor.app.R;

public final class PasswordHintDialog extends Dialog {
    public PasswordDialogCallback listener;
    public Context context;
    public TextView submitButton, cancelButton;
    public EditText hintInput;
    public PasswordHintDialog(Context context, PasswordDialogCallback listener) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context = context;
        this.listener = listener;

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_passwordhint);
        setCanceledOnTouchOutside(true);


        submitButton = findViewById(R.id.tvSubmit);
        cancelButton = findViewById(R.id.tvCancel);
        hintInput = findViewById(R.id.etHint);



        submitButton.setOnClickListener(new PasswordHintSubmitListener(this));

        cancelButton.setOnClickListener(new PasswordHintCancelListener(this));

    }


}
