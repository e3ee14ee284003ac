/*
 * Shows one recorded break-in: the captured photo loaded with Glide, a text value, the formatted
 * creation time, and OK, close and location buttons. The constructor does all the wiring. Each
 * button gets a listener that holds this dialog, and the location listener also keeps the data it
 * needs to build a map query.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.BreakInData;

import app.gallery.PathUtils;

public final class BreakInDialog extends Dialog {
    public Context context;
    public ImageView photoView,closeIcon;
    public TextView codeText,timeText;
    public AppCompatButton okButton,locationButton;

    public BreakInDialog(Context ctx, BreakInData data){
        super(ctx,android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        this.context=ctx;
        setContentView(R.layout.dialog_breakin);
        setCanceledOnTouchOutside(true);

        photoView=findViewById(R.id.ivMain);
        closeIcon=findViewById(R.id.ivClose);
        codeText=findViewById(R.id.tvCode);
        timeText=findViewById(R.id.tvTime);
        okButton=findViewById(R.id.btOk);
        locationButton=findViewById(R.id.btLocation);

        Glide.with(context).load(data.getImagePath()).into(photoView);
        // The location button is shown only when both coordinates are nonzero. A latitude of 0.0
        // with a longitude of 12.3 still hides it, so OpenMapListener can only run with both
        // values set.
        if(data.getLats().doubleValue()!=0.0 && data.getLongs().doubleValue()!=0.0) {
            locationButton.setVisibility(View.VISIBLE);
        }else{
            locationButton.setVisibility(View.GONE);
        }
        codeText.setText(data.getT1());
        timeText.setText(PathUtils.Companion.formatTime(data.getCreatedAt()));
        closeIcon.setOnClickListener(new BreakInCloseListener(this));
        okButton.setOnClickListener(new BreakInOkListener(this));
        locationButton.setOnClickListener(new OpenMapListener(this, data));

    }
}
