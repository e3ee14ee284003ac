// Stand-in for Google Mobile Ads' executors: a = the background executor ads work runs on.
package app.media2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r90 {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    public static final q90 a = BACKGROUND::execute;

    private r90() {
    }
}
