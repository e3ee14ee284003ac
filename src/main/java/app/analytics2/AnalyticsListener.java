/*
 * Receives analytics messages as an id plus a Bundle, logs them at verbose level, and forwards the
 * event name and params to one of two listeners that AnalyticsConnectorCallback assigns once the
 * connector registers.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsListener
        implements t8.a_2.b_2 {
    public y8.b_2 analyticsListener;
    public y8.b_2 crashlyticsListener;

    public final void a(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = String.format(locale, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a "name" entry are dropped after logging. A missing "params" bundle
        // becomes empty, so for example {name:"e"} goes to analyticsListener, because "_o" is then
        // null.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            y8.b_2 listener = null;
            // Events with the Crashlytics origin go to the Crashlytics listener
            if ("clx".equals(params.getString("_o"))) {
                listener = this.crashlyticsListener;
            } else {
                listener = this.analyticsListener;
            }
            if (listener != null) {
                listener.b(string, params);
            }
        }
    }
}
