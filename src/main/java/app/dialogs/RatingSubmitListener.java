/*
 * Handles the rating dialog's submit button. High ratings mark rating as done and launch the
 * in-app review flow when a handle exists; lower ratings close the dialog and show a thank-you
 * message.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.callbacks.ReviewFlowListener;
import app.gallery.PrefsHelper;
import app.review.ReviewClient;
import app.review.ReviewHandle;
import app.review.ReviewResultReceiver;
import app.tasks.PendingResult;
import app.tasks.ResultSource;
import app.tasks.TaskFactory;

public final class RatingSubmitListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RatingSubmitListener(final RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only ratings above 3.0 take the review path, so 4 stars qualifies and exactly 3 does
        // not. ratingsDone is saved only on this path.
        if (this.dialog.ratingBar.getRating() > 3.0f) {
            PrefsHelper.putBoolean(this.dialog.activity, "ratingsDone", true);
            ReviewClient reviewClient = this.dialog.reviewManager;
            Activity activity = this.dialog.activity;
            ReviewHandle reviewHandle = this.dialog.reviewInfo;
            PendingResult flowResult = null;
            // With no handle, or a no-op one, the flow is a task already completed with null, so
            // the same listener is attached without launching anything.
            if (reviewHandle == null || reviewHandle.isNoOp()) {
                flowResult = TaskFactory.completed(null);
            } else {
                Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewHandle.getConfirmationIntent());
                // The wrapper activity gets the confirmation intent, the current system UI
                // visibility flags, and a receiver built from the client's handler and
                // resultSource, whose task becomes flowResult.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ResultSource resultSource = new ResultSource<>();
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewClient.handler, resultSource));
                activity.startActivity(intent);
                flowResult = resultSource.task;
            }
            flowResult.addCompletionListener(ReviewFlowListener.INSTANCE);
            this.dialog.dismiss();
            return;
        }
        this.dialog.dismiss();
        RatingDialog ratingDialog = this.dialog;
        new MessageDialog(ratingDialog.activity, "Thanks for your input", "If you have any problems, you can contact us at info@mail.example", null).show();
    }
}
