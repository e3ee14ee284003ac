// Stand-in for one of the measurement SDK's queued tasks: sets the parameters every event gets.
package measurement;

import android.os.Bundle;

public final class DefaultEventParametersTask extends EngineTask {
    public DefaultEventParametersTask(AnalyticsEngine engine, Bundle params) {
        super(engine, e -> e.defaultEventParameters = params);
    }
}
