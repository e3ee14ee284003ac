// Stand-in for one of the measurement SDK's queued tasks: answers the app instance id.
package measurement;

public final class AppInstanceIdTask extends EngineTask {
    public AppInstanceIdTask(AnalyticsEngine engine, BlockingResult result) {
        super(engine, e -> result.set(e.appInstanceId));
    }
}
