// Stand-in for Play Core's ReviewManager, under the app's name for it: the review service and the
// main-thread handler its answers come back on (see ReviewService).
package app.review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewClient {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
