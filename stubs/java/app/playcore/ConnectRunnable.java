// Stand-in for Play Core's connect-then-call step, under the app's name for it: runs the call
// on the connection (see ServiceConnector, which the Play Store's absence leaves unmade).
package app.playcore;

import app.tasks.ResultSource;

public final class ConnectRunnable implements Runnable {
    private final Runnable call;

    public ConnectRunnable(ServiceConnector connector, ResultSource<?> source, Runnable call) {
        this.call = call;
    }

    @Override
    public final void run() {
        call.run();
    }
}
