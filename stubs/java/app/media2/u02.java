// Stand-in for Google Mobile Ads' asynchronous catching: when the input fails with the given exception type, this
// future follows the fallback's future for that exception; otherwise it takes the input's outcome.
package app.media2;

import java.util.concurrent.ExecutionException;

public class u02 extends p22 implements Runnable {
    public final p22 input;
    public final Class exceptionType;
    public final w12 fallback;

    public u02(p22 input, Class exceptionType, w12 fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        try {
            zl.b(input);
            setFrom(input);
        } catch (ExecutionException e) {
            if (!exceptionType.isInstance(e.getCause())) {
                setFrom(input);
                return;
            }
            try {
                setFrom(fallback.a(e.getCause()));
            } catch (Throwable failure) {
                c(failure);
            }
        }
    }
}
