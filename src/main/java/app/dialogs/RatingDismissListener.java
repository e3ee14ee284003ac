/*
 * Cancel button handler for the rating dialog; it only dismisses the dialog and leaves the
 * ratingsDone preference as it was.
 */
package app.dialogs;

import android.view.View;

public final class RatingDismissListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RatingDismissListener(final RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
