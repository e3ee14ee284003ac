// Stand-in for Crashlytics' analytics event logger that logs with the Crashlytics origin ("clx") through the
// AnalyticsConnector.
package q5;

import android.os.Bundle;

public final class i0_2 implements y8.a_2 {
    public final t8.a_2 connector;

    public i0_2(t8.a_2 connector, int unused) {
        this.connector = connector;
    }

    @Override
    public void a(String name, Bundle params) {
        connector.a("clx", name, params);
    }
}
