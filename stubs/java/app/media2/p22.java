// Stand-in for Google Mobile Ads' copy of Guava's listenable future (on Guava's AbstractFuture): b = addListener,
// c = fail the future (the executor monitor i12).
package app.media2;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;

public class p22 extends AbstractFuture<Object> implements i12 {
    public final void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public final boolean c(Throwable failure) {
        return setException(failure);
    }

    public final boolean setValue(Object value) {
        return set(value);
    }

    public final boolean setFrom(p22 future) {
        return setFuture(future);
    }
}
