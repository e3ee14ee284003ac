// Stand-in for one of the measurement SDK's queued tasks: answers the Google app id.
package measurement;

public final class GmpAppIdTask extends EngineTask {
    public GmpAppIdTask(AnalyticsEngine engine, BlockingResult result) {
        super(engine, e -> result.set(e.gmpAppId));
    }
}
