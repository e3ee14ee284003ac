// Stand-in for Firebase transport-runtime's client-metrics row mapper: adds each row's dropped-event count
// (columns log_source, reason, events_dropped_count) to the counts per log source and builds the metrics.
package app.events;

import android.database.Cursor;

import app.metrics.ClientMetrics;

import java.util.Map;

public final class MetricsMapper implements EventStore.Function<Cursor, ClientMetrics> {
    public final EventStore store;
    public final Map<String, Long> eventCounts;
    public final ClientMetrics.Builder builder;

    public MetricsMapper(EventStore store, Map<String, Long> eventCounts, ClientMetrics.Builder builder) {
        this.store = store;
        this.eventCounts = eventCounts;
        this.builder = builder;
    }

    @Override
    public ClientMetrics apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            eventCounts.merge(cursor.getString(0), cursor.getLong(2), Long::sum);
        }
        return builder.build(eventCounts);
    }
}
