// Stand-in for Google Mobile Ads' callback listener: once the future is done, tells the callback its result or its
// failure.
package app.media2;

import java.util.concurrent.ExecutionException;

public final class eb0 implements Runnable {
    public final p22 future;
    public final i22 callback;

    public eb0(p22 future, i22 callback, int kind) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = zl.b(future);
        } catch (ExecutionException e) {
            callback.b(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.b(e);
            return;
        }
        callback.a(result);
    }
}
