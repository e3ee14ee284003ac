// Stand-in for Google Mobile Ads' copy of Guava's Uninterruptibles: b = getUninterruptibly.
package app.media2;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class zl {
    private zl() {
    }

    public static Object b(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
