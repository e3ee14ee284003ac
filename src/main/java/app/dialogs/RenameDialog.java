/*
 * Shows an editable album name prefilled with the current one. RenameConfirmListener validates and
 * submits it, and RenameCancelListener closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.bravelor.app.R;

public final class RenameDialog extends Dialog {
    public Context context;
    public EditText nameEdit;
    /**
     * Reuses the password dialogs' callback type: onSubmit receives the new name, and onCancel the
     * cancel tap.
     */
    public PasswordDialogCallback listener;
    public String name;
    public TextView cancelButton,renameButton;

    public RenameDialog(Context ctx, String albumName, PasswordDialogCallback listener){
        super(ctx,android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.context=ctx;
        this.listener=listener;
        name=albumName;
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        setContentView(R.layout.dialog_changename);
        setCanceledOnTouchOutside(true);


        renameButton=findViewById(R.id.tvRename);
        cancelButton=findViewById(R.id.tvCancel);
        nameEdit=findViewById(R.id.etName);
        // Because of the prefill, an untouched name of three or more characters passes the length
        // check and is submitted unchanged.
        nameEdit.setText(name);
        renameButton.setOnClickListener(new RenameConfirmListener(this));
        cancelButton.setOnClickListener(new RenameCancelListener(this));

    }
}
