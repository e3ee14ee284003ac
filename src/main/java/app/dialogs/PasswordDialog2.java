/*
 * Shows a password prompt whose typed text is checked against the stored value in password. The
 * constructor inflates the layout, hides the title, and applies an optional button label and hint.
 * It then hands the dialog itself to PasswordSubmitListener2 and PasswordCancelListener2, which
 * read its public fields and call listener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelor.app.R;

public final class PasswordDialog2 extends Dialog {
    public PasswordDialogCallback listener;
    public Context context;
    public TextView submitButton, cancelButton, hintText, titleText;
    public LinearLayout hintLayout;
    public EditText passwordInput;
    /**
     * password holds the passwordFromDBC argument and is compared with the input on submit, so it
     * must be non-null by then.
     */
    public String hint, submitText, password;

    public PasswordDialog2(Context context, String passwordFromDBC, String hint, PasswordDialogCallback listener,
                           String submitText) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context = context;
        this.listener = listener;
        this.hint = hint;
        this.submitText = submitText;
        this.password = passwordFromDBC;

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_password);
        setCanceledOnTouchOutside(true);


        submitButton = findViewById(R.id.tvSubmit);
        cancelButton = findViewById(R.id.tvCancel);
        hintText = findViewById(R.id.tvHint);
        hintLayout = findViewById(R.id.llHint);
        titleText = findViewById(R.id.tvTitle);
        passwordInput = findViewById(R.id.etPassword);

        // The title view is hidden in every case for this dialog.
        titleText.setVisibility(View.GONE);
        // A null or empty submitText keeps the layout's default button label.
        if (this.submitText != null) {
            if (this.submitText.length() > 0)
                submitButton.setText(this.submitText);
        }

        // The hint row shows only for a non-empty hint; a null or empty hint hides llHint
        // entirely.
        if (this.hint == null || this.hint.length() == 0) {
            hintLayout.setVisibility(View.GONE);
        } else {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText(this.hint);
        }

        submitButton.setOnClickListener(new PasswordSubmitListener2(this));

        cancelButton.setOnClickListener(new PasswordCancelListener2(this));

    }


}
