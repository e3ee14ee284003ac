/*
 * Asks the user to enter a new password and repeat it. Validation and the callback happen in
 * NewPasswordSubmitListener, and cancelling is handled in NewPasswordCancelListener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelor.app.R;

public final class NewPasswordDialog extends Dialog {
    public EditText passwordEdit,verifyEdit;
    /**
     * Receives onSubmit with the accepted password or onCancel; the listeners read it through this
     * public field.
     */
    public PasswordDialogCallback listener;
    public TextView submitView,cancelView;
    public Context context;
    public NewPasswordDialog(Context ctx, PasswordDialogCallback listener){
        super(ctx,android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context=ctx;
        this.listener=listener;
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        setContentView(R.layout.dialog_new_password);
        // Touching outside closes the dialog without going through NewPasswordCancelListener.
        setCanceledOnTouchOutside(true);


        submitView=findViewById(R.id.tvSubmit);
        cancelView=findViewById(R.id.tvCancel);

        passwordEdit=findViewById(R.id.etPassword);
        verifyEdit=findViewById(R.id.etVerifyPassword);

        submitView.setOnClickListener(new NewPasswordSubmitListener(this));
        cancelView.setOnClickListener(new NewPasswordCancelListener(this));
    }
}
