// Stand-in for one of the measurement SDK's queued tasks: sets the user id.
package measurement;

public final class SetUserIdTask extends EngineTask {
    public SetUserIdTask(AnalyticsEngine engine, String userId) {
        super(engine, e -> e.userId = userId);
    }
}
