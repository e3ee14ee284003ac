// Stand-in for Crashlytics' AnalyticsEventLogger: a = logEvent(name, params).
package y8;

import android.os.Bundle;

public interface a_2 {
    void a(String name, Bundle params);
}
