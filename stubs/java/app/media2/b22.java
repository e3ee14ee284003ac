// Stand-in for Google Mobile Ads' direct executor: runs each task at once on the calling thread.
package app.media2;

import java.util.concurrent.Executor;

public enum b22 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
