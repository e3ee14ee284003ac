package app.callbacks;

import android.util.Log;

import app.tasks.CompletionListener;
import app.tasks.PendingResult;

/**
 * Told when the in-app review flow that RatingSubmitListener started has ended. The Play Store does not
 * say whether a review was written, so the app only notes that the flow is over.
 */
public final class ReviewFlowListener implements CompletionListener<Object> {
    public static final ReviewFlowListener INSTANCE = new ReviewFlowListener();

    private ReviewFlowListener() {
    }

    @Override
    public void onComplete(PendingResult<Object> task) {
        Log.d("ReviewFlow", "in-app review flow ended");
    }
}
