// Stand-in for Play Core's review request, under the app's name for it: asks the review service,
// which is not here (see ReviewService), so the request fails.
package app.review;

import app.tasks.ResultSource;

public final class RequestReviewCall implements Runnable {
    private final ResultSource<ReviewHandle> source;

    public RequestReviewCall(ReviewService service, ResultSource<ReviewHandle> source, ResultSource<ReviewHandle> sameSource) {
        this.source = source;
    }

    @Override
    public final void run() {
        source.setException(new PlayStoreMissingException());
    }
}
