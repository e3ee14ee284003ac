// Stand-in for Google Mobile Ads' asynchronous transform: once the input is done, this future follows the future
// the function gives for its result.
package app.media2;

import java.util.concurrent.ExecutionException;

public class n12 extends p22 implements Runnable {
    public final p22 input;
    public final w12 function;

    public n12(p22 input, w12 function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public final void run() {
        try {
            setFrom(function.a(zl.b(input)));
        } catch (ExecutionException e) {
            c(e.getCause());
        } catch (Throwable failure) {
            c(failure);
        }
    }
}
