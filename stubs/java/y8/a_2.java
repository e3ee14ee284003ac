// Stand-in for Crashlytics' AnalyticsEventLogger: a = logEvent(name, params); onEvent = log the event a bundle
// describes (its "name" and "params", the shape AnalyticsListener reads).
package y8;

import android.os.Bundle;

import app.analytics.EventReceiver;

public interface a_2 extends EventReceiver {
    void a(String name, Bundle params);

    @Override
    default void onEvent(Bundle event) {
        a(event.getString("name"), event.getBundle("params"));
    }
}
