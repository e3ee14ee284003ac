// Stand-in for Firebase transport-runtime's ClientMetrics: the counts of dropped events per log source.
package app.metrics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClientMetrics {
    public final Map<String, Long> droppedEvents;

    ClientMetrics(Map<String, Long> droppedEvents) {
        this.droppedEvents = droppedEvents;
    }

    public static final class Builder {
        public ClientMetrics build(Map<String, Long> droppedEvents) {
            return new ClientMetrics(Collections.unmodifiableMap(new HashMap<>(droppedEvents)));
        }
    }
}
