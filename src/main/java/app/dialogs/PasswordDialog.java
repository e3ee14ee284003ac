/*
 * Prompts for an existing password and checks it against the one passed in; the comparison and
 * callback live in PasswordSubmitListener, and cancelling in PasswordCancelListener. The
 * constructor stores its arguments, inflates the layout and sets up the title, submit label and
 * optional hint before attaching both listeners.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelor.app.R;

public final class PasswordDialog extends Dialog {

    public EditText passwordEdit;
    public TextView submitView,cancelView,titleView,hintView;
    public LinearLayout hintLayout;
    public PasswordDialogCallback listener;
    public Context context;
    /**
     * expectedPassword is compared exactly, case included, with the typed text; hint and
     * submitLabel only affect the view.
     */
    public String hint,submitLabel,expectedPassword;

    public PasswordDialog(Context ctx, String password, String hint, PasswordDialogCallback listener, String submitLabel){
        super(ctx,android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context=ctx;
        this.listener=listener;
        this.hint=hint;
        this.submitLabel=submitLabel;
        this.expectedPassword=password;
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        setContentView(R.layout.dialog_password);
        setCanceledOnTouchOutside(true);


        titleView=findViewById(R.id.tvTitle);
        submitView=findViewById(R.id.tvSubmit);
        cancelView=findViewById(R.id.tvCancel);
        hintView=findViewById(R.id.tvHint);
        hintLayout=findViewById(R.id.llHint);
        
        passwordEdit=findViewById(R.id.etPassword);

        titleView.setVisibility(View.VISIBLE);
        
        // A null or empty submitLabel keeps the layout's own button text.
        if (this.submitLabel!=null && this.submitLabel.length()>0){
            submitView.setText(this.submitLabel);
        }

        // A hint of "" is treated the same as null, so callers can pass either one to hide the
        // hint row.
        if (this.hint == null || this.hint.length() == 0){
            hintLayout.setVisibility(View.GONE);
        }else{
            hintLayout.setVisibility(View.VISIBLE);
            hintView.setText(this.hint);
        }

        submitView.setOnClickListener(new PasswordSubmitListener(this));
        cancelView.setOnClickListener(new PasswordCancelListener(this));

    }
}
