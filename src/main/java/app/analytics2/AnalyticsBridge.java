/*
 * Keeps an event sink and a handler in volatile fields, starting with the z8.c_2 and l_2 objects
 * built below. The constructor hands an AnalyticsConnectorCallback to the deferred connector,
 * which later replaces both fields and replays pendingEvents.
 */
package app.analytics2;

import androidx.activity.l_2;

import java.util.ArrayList;

import v8.x_2;

public final class AnalyticsBridge {
    /**
     * Guarded by this object's monitor: CrashlyticsEventSink appends here and
     * AnalyticsConnectorCallback reads it under the same lock.
     */
    public final ArrayList<z8.a_2> pendingEvents;
    public volatile z8.b_2 eventSink;
    public volatile y8.a_2 analyticsHandler;

    public AnalyticsBridge(q9.a_2<t8.a_2> analyticsDeferred) {
        y8.a_2 nopHandler = new l_2();
        z8.c_2 nopEventSink = new z8.c_2();
        this.eventSink = nopEventSink;
        this.pendingEvents = new ArrayList<>();
        this.analyticsHandler = nopHandler;

        ((x_2) analyticsDeferred).a(new AnalyticsConnectorCallback(this, 0));
    }
}
