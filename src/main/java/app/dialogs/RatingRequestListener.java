/*
 * Receives the outcome of the review-handle request that RatingDialog starts.
 */
package app.dialogs;

import android.util.Log;

import app.review.ReviewHandle;
import app.tasks.CompletionListener;
import app.tasks.PendingResult;

public final class RatingRequestListener implements CompletionListener<ReviewHandle> {
    public final RatingDialog dialog;

    public RatingRequestListener(final RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onComplete(final PendingResult<ReviewHandle> task) {
        // On success, the handle goes into the dialog's reviewInfo for RatingSubmitListener to
        // use; on failure, only the exception message is logged and reviewInfo is left as it was.
        if (task.isSuccessful()) {
            this.dialog.reviewInfo = task.getResult();
        } else {
            Log.e("review Exception", androidx.activity.e_2.a("").append(task.getException().getMessage()).toString());
        }
    }
}
