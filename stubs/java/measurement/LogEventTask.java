// Stand-in for one of the measurement SDK's queued tasks: logs an event (its origin, name and parameters).
package measurement;

import android.os.Bundle;

public final class LogEventTask extends EngineTask {
    public LogEventTask(AnalyticsEngine engine, String origin, String name, Bundle params) {
        super(engine, e -> {
            Bundle event = new Bundle();
            event.putString("origin", origin);
            event.putString("name", name);
            event.putBundle("params", params);
            e.events.add(event);
        });
    }
}
