// Stand-in for Crashlytics' AnalyticsEventReceiver: b = onEvent(name, params), an Analytics event seen by Crashlytics.
package y8;

import android.os.Bundle;

public interface b_2 {
    void b(String name, Bundle params);
}
