/*
 * Opens the break-in's coordinates in the maps app when the dialog's location button is tapped.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravelor.app.data.beans.BreakInData;

public final class OpenMapListener implements View.OnClickListener {
    public final BreakInData data;
    public final BreakInDialog dialog;

    public OpenMapListener(final BreakInDialog breakInDialog, final BreakInData breakInData) {
        this.dialog = breakInDialog;
        this.data = breakInData;
    }

    @Override
    public final void onClick(View view) {
        BreakInDialog breakInDialog = this.dialog;
        BreakInData breakInData = this.data;
        StringBuilder sb = new StringBuilder();
        // The query has the form geo:0,0?q=lat,long(label). Latitude 12.5 and longitude -3.25 give
        // geo:0,0?q=12.5,-3.25 followed by the bracketed label, which maps apps show as the pin
        // name.
        sb.append("geo:0,0?q=");
        sb.append(breakInData.getLats().toString());
        sb.append(',');
        sb.append(breakInData.getLongs().toString());
        sb.append("(Safe Photos: Breakin happened here)");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        // Setting the package means only that app can handle the intent.
        intent.setPackage("com.google.android.apps.maps");
        breakInDialog.context.startActivity(intent);
    }
}
