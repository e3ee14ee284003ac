// Stand-in for Play Core's receiver of the review page's answer, under the app's name for it:
// completes the flow when the page reports back.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.tasks.ResultSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final ResultSource<Object> source;

    public ReviewResultReceiver(Handler handler, ResultSource<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
