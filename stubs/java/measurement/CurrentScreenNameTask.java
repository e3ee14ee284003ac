// Stand-in for one of the measurement SDK's queued tasks: answers the current screen's name.
package measurement;

public final class CurrentScreenNameTask extends EngineTask {
    public CurrentScreenNameTask(AnalyticsEngine engine, BlockingResult result) {
        super(engine, e -> result.set(e.currentScreenName));
    }
}
