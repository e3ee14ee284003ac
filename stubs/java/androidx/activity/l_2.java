// Stand-in for Crashlytics' UnavailableAnalyticsEventLogger, under R8's name: the logger in use while Analytics is
// missing; it drops each event.
package androidx.activity;

import android.os.Bundle;
import android.util.Log;

public final class l_2 implements y8.a_2 {
    @Override
    public void a(String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "Analytics is missing; event " + name + " is not logged.");
    }
}
