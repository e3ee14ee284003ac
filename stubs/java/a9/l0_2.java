// Stand-in for Crashlytics' shared executor holder: a = the executor for Crashlytics' small tasks.
package a9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}
