// Stand-in for Firebase Analytics' AnalyticsConnector: a = logEvent(origin, name, params); b =
// registerAnalyticsConnectorListener(origin, listener), which gives a handle, or null when that origin already has a
// listener. a_3 = the handle, b_2 = the listener (a = onMessageTriggered(id, extras)).
package t8;

import android.os.Bundle;

public interface a_2 {
    void a(String origin, String name, Bundle params);

    a_3 b(String origin, b_2 listener);

    interface a_3 {
    }

    interface b_2 {
        void a(int id, Bundle extras);
    }
}
