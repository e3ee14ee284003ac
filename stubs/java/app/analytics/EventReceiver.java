// Stand-in for the Crashlytics interface through which an Analytics event (a bundle) is handed on: onEvent (y8.a_2,
// the event logger, is one).
package app.analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle);
}
