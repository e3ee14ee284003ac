/*
 * Shows a yes/no confirmation dialog with a transparent window background, an optional title, a
 * message and a close icon. Both constructors store their arguments in public fields and then call
 * setUp, which inflates the layout and wires the buttons. The fields must therefore be set before
 * setUp runs. Each button runs its listener, if one was given, and then dismisses the dialog;
 * without a listener it only dismisses.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelor.app.R;

public final class ConfirmationDialog extends Dialog {
    public TextView yesButton;
    public String title, message;
    /**
     * Both listeners are read by setUp; with the four-argument constructor noListener stays null.
     */
    public View.OnClickListener yesListener, noListener;

    public ConfirmationDialog(Context context, String title, String message,
                              View.OnClickListener yesListener,
                              View.OnClickListener noListener) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.message= message;
        this.yesListener = yesListener;
        this.noListener = noListener;
        setUp();
    }


    /**
     * Leaves noListener null, so the No button only closes the dialog.
     */
    public ConfirmationDialog(Context context, String title, String message,
                              View.OnClickListener yesListener) {
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        this.title = title;
        this.message= message;
        this.yesListener = yesListener;
        setUp();
    }

    /**
     * Reads title, message and both listeners once, so assigning the fields after construction
     * does not rewire the views.
     */
    public final void setUp() {
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_confirmation);
        setCanceledOnTouchOutside(true);

        // With a null title, tvTitle keeps whatever text the layout inflated with.
        if (title!=null) {
            TextView tvHead = findViewById(R.id.tvTitle);
            tvHead.setText(title);
        }
        TextView tvDesc = findViewById(R.id.tvMessage);
        tvDesc.setText(message);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> dismiss());

        yesButton = findViewById(R.id.tvYes);
        if (yesListener != null) {
            dismiss();
        }
        // The listener runs first and dismiss follows, so the handler executes while the dialog is
        // still showing.
        yesButton.setOnClickListener(yesListener!=null?v -> {
            yesListener.onClick(v);
            dismiss();
        }: v -> {
            dismiss();
        });

        TextView noButton = findViewById(R.id.tvNo);
        // Same pattern as the Yes button: run noListener if present, then dismiss.
        noButton.setOnClickListener(noListener!=null?v -> {
            noListener.onClick(v);
            dismiss();
        }: v -> {
            dismiss();
        });

    }


}
