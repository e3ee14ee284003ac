// Stand-in for one of the measurement SDK's queued tasks: sets a conditional user property.
package measurement;

import android.os.Bundle;

public final class ConditionalUserPropertyTask extends EngineTask {
    public ConditionalUserPropertyTask(AnalyticsEngine engine, String origin, String name, Bundle params) {
        super(engine, e -> e.conditionalUserProperties.put(name, params));
    }
}
