/*
 * Asks the user to type a known password and shows an optional hint. The constructor fills the
 * public fields, which PasswordSubmitListener3 and PasswordCancelListener3 then read directly:
 * passwordField, password, context and callback. Those listeners do the checking and the callback
 * calls; the dialog itself only wires up the views.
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

public final class PasswordDialog3 extends Dialog {
    public Context context;
    public EditText passwordField;
    public PasswordDialogCallback callback;
    public String password;
    public String hint;
    public TextView submitButton;
    public TextView cancelButton;
    public TextView hintView;
    public LinearLayout hintLayout;

    public PasswordDialog3(Context context, String password, String hint, PasswordDialogCallback callback) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context = context;
        this.callback = callback;
        this.hint = hint;
        // The expected password; the submit listener calls equals on it, so it must be non-null.
        this.password = password;
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_password);
        // A touch outside closes the dialog without going through PasswordCancelListener3, so
        // callback.onCancel is not called on that path.
        setCanceledOnTouchOutside(true);

        submitButton = (TextView) findViewById(R.id.tvSubmit);
        cancelButton = (TextView) findViewById(R.id.tvCancel);
        hintView = (TextView) findViewById(R.id.tvHint);
        hintLayout = (LinearLayout) findViewById(R.id.llHint);
        passwordField = (EditText) findViewById(R.id.etPassword);
        // The field's hint always comes from a string resource, separate from the optional user
        // hint below.
        passwordField.setHint(R.string.enter_old_password);

        // A null or empty hint hides the whole hint row; otherwise the row is shown with the hint
        // text.
        if (hint == null || hint.length() == 0) {
            hintLayout.setVisibility(View.GONE);
        } else {
            hintLayout.setVisibility(View.VISIBLE);
            hintView.setText(this.hint);
        }


        submitButton.setOnClickListener(new PasswordSubmitListener3(this)
        );

        cancelButton.setOnClickListener(new PasswordCancelListener3(this));
    }

}
