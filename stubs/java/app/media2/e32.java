// Stand-in for Google Mobile Ads' future task: run computes the value into this future.
package app.media2;

public final class e32 extends p22 implements Runnable {
    public final v12 callable;

    public e32(v12 callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            setValue(callable.a());
        } catch (Throwable failure) {
            c(failure);
        }
    }
}
