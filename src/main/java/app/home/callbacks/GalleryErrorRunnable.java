/*
 * Shows the plan-limit error on the gallery management screen. It dismisses the progress
 * indicator, then opens a confirm dialog titled with the error string, carrying the plan-limit
 * message, and wires its action to VerifyClickListener with code 1.
 */
package app.home.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.home.GalleryMgtActivity;

import app.vault.VerifyClickListener;
import checks.Preconditions;

/**
 * Runnable that shows the plan limit error in the Gallery activity.
 */
public final class GalleryErrorRunnable implements Runnable {
    public final GalleryMgtActivity activity;

    public GalleryErrorRunnable(GalleryMgtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryMgtActivity activity = this.activity;
        Preconditions.checkParameterNotNull(activity, "this$0");
        // The progress indicator is cleared before the dialog opens.
        activity.dismissProgress();

        String getError = activity.getString(R.string.error);
        Preconditions.checkExpressionNotNull(getError, "getString(R.string.error)");
        String dailog = activity.getString(R.string.please_upgrade_the_plan_limit_reached);
        Preconditions.checkExpressionNotNull(dailog, "getString(R.string.pleas…e_the_plan_limit_reached)");
        activity.showConfirmDialog(getError, dailog, new VerifyClickListener(activity, 1));
    }
}
