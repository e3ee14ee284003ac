// Stand-in for Google Mobile Ads' list-of-results future: all results in order, failing when one fails (or, when
// allMustSucceed is false, with null for each failed input).
package app.media2;

import com.google.common.util.concurrent.Futures;

public final class j22 extends p22 {
    public j22(boolean allMustSucceed, bz1 futures) {
        setFuture(allMustSucceed ? Futures.allAsList(futures.items) : Futures.successfulAsList(futures.items));
    }
}
