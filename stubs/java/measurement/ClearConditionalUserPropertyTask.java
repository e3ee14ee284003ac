// Stand-in for one of the measurement SDK's queued tasks: clears a conditional user property.
package measurement;

public final class ClearConditionalUserPropertyTask extends EngineTask {
    public ClearConditionalUserPropertyTask(AnalyticsEngine engine, String name) {
        super(engine, e -> e.conditionalUserProperties.remove(name));
    }
}
