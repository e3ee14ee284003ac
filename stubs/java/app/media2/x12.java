// Stand-in for Google Mobile Ads' partial list-of-results future: the results in order, null for each failed input.
package app.media2;

import com.google.common.util.concurrent.Futures;

public final class x12 extends p22 {
    public x12(bz1 futures) {
        setFuture(Futures.successfulAsList(futures.items));
    }
}
