// Stand-in for Crashlytics' CrashlyticsController: l = the executor its background work runs on.
package a9;

import java.util.concurrent.Executor;

public final class w_2 {
    public final Executor l;

    public w_2(Executor l) {
        this.l = l;
    }
}
