// Stand-in for the Crashlytics interface through which an Analytics event (a bundle) is handed on: onEvent.
package app.analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle);
}
