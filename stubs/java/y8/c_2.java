// Stand-in for Crashlytics' blocking analytics event logger: logs through the logger it wraps and is told of the
// events Analytics sends back.
package y8;

import android.os.Bundle;

public final class c_2 implements a_2, b_2 {
    public final a_2 logger;

    public c_2(a_2 logger) {
        this.logger = logger;
    }

    @Override
    public void a(String name, Bundle params) {
        logger.a(name, params);
    }

    @Override
    public void b(String name, Bundle params) {
    }
}
