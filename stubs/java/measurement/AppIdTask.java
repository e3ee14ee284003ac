// Stand-in for one of the measurement SDK's queued tasks: answers the app id.
package measurement;

public final class AppIdTask extends EngineTask {
    public AppIdTask(AnalyticsEngine engine, BlockingResult result) {
        super(engine, e -> result.set(e.appId));
    }
}
