// Stand-in for Play Core's connection to a Play Store service, under the app's name for it. The
// Play Store is not here, so nothing makes one (see app.review.ReviewService).
package app.playcore;

import android.os.Handler;
import android.os.Looper;

import app.tasks.ResultSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set<ResultSource<?>> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ServiceConnector");
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ServiceConnector() {
    }

    public final Handler getHandler() {
        return handler;
    }
}
