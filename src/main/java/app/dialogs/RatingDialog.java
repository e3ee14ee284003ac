/*
 * Shows a star-rating prompt and, while it is open, asks the review service for an in-app review
 * handle. The constructor starts this request. It fails at once when there is no service
 * connector; otherwise it registers a result source with the connector and posts a connect
 * runnable to the connector's handler. RatingRequestListener stores a successful result in
 * reviewInfo, which RatingSubmitListener later uses to start the review flow.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bravelor.app.R;

import app.media2.SourceRemover;
import app.playcore.ConnectRunnable;
import app.playcore.PlayLogger;
import app.playcore.ServiceConnector;
import app.review.PlayStoreMissingException;
import app.review.RequestReviewCall;
import app.review.ReviewClient;
import app.review.ReviewHandle;
import app.review.ReviewService;
import app.tasks.PendingResult;
import app.tasks.ResultSource;
import app.tasks.TaskFactory;

public final class RatingDialog extends Dialog {
    public static final int DEFAULT_RATING;
    public Activity activity;
    public TextView cancelView;
    public ReviewClient reviewManager;
    public ReviewHandle reviewInfo;
    public AppCompatRatingBar ratingBar;
    public TextView submitView;

    static {
        DEFAULT_RATING = 0;
    }

    public RatingDialog(Activity activity) {
        super(activity,android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT));
        this.activity= activity;
        setContentView(R.layout.dialog_giverating);

        Context context=(this.activity.getApplicationContext()!=null)?this.activity.getApplicationContext() : this.activity;
        reviewManager= new ReviewClient(new ReviewService(context));
        ReviewService reviewService = reviewManager.service;
        PlayLogger logger = ReviewService.logger;
        logger.log("requestInAppReview (%s)", reviewService.packageName);
        PendingResult taskRequest;
        // A null connector is treated as the store app being unavailable: the task is created
        // already failed with PlayStoreMissingException, so reviewInfo is not set from it.
        if (reviewService.connector == null) {
            Object[] args = new Object[0];
            // Priority 6 is Log.ERROR; the message is only formatted when that level is loggable
            // for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            taskRequest = TaskFactory.failed(new PlayStoreMissingException());
        } else {
            ResultSource resultSource = new ResultSource<>();
            ServiceConnector connector = reviewService.connector;
            RequestReviewCall call = new RequestReviewCall(reviewService, resultSource, resultSource);
            // Under the connector's lock, the source is added to pendingSources and given its
            // SourceRemover listener before the connect runnable is posted, so it is already
            // tracked when the handler runs.
            synchronized (connector.lock) {
                connector.pendingSources.add(resultSource);
                resultSource.task.addCompletionListener(new SourceRemover(connector, resultSource));
            }
            synchronized (connector.lock) {
                // connectionCount goes up on every request. A previous value above zero only
                // triggers the debug log (priority 3), and the runnable is posted either way.
                if (connector.connectionCount.getAndIncrement() > 0) {
                    PlayLogger connectorLogger = connector.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            ConnectRunnable connectRunnable = new ConnectRunnable(connector, resultSource, call);
            connector.getHandler().post(connectRunnable);
            taskRequest = resultSource.task;
        }
        // The same listener handles the task from both branches; it sets reviewInfo only on
        // success.
        taskRequest.addCompletionListener(new RatingRequestListener(this));
        setCanceledOnTouchOutside(true);
        ratingBar =findViewById(R.id.rbRatings);

        submitView=findViewById(R.id.tvSubmit);
        cancelView=findViewById(R.id.tvCancel);
        submitView.setOnClickListener(new RatingSubmitListener(this));
        cancelView.setOnClickListener(new RatingDismissListener(this));
    }
}
