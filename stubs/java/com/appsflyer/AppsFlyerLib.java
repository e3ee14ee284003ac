// Stand-in for the AppsFlyer attribution SDK, whose servers cannot be reached here. It sends
// nothing: each logged event is kept in memory, in order, in events.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    /** Each event as its name and a copy of its values. */
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public final void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        synchronized (events) {
            events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, new HashMap<>(eventValues)));
        }
    }

    public final void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                               AppsFlyerRequestListener listener) {
        logEvent(context, eventName, eventValues);
        listener.onSuccess();
    }
}
