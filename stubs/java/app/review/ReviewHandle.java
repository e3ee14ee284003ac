// Stand-in for Play Core's ReviewInfo, under the app's name for it: what a successful review
// request hands back. Requests never succeed here (see ReviewService), so none is made.
package app.review;

import android.app.PendingIntent;

public abstract class ReviewHandle {

    public abstract boolean isNoOp();

    public abstract PendingIntent getConfirmationIntent();
}
