// Stand-in for the measurement SDK's queued task: the work it does on the engine, run under the engine's lock.
package measurement;

import java.util.function.Consumer;

public class EngineTask implements Runnable {
    private final AnalyticsEngine engine;
    private final Consumer<AnalyticsEngine> work;

    public EngineTask(AnalyticsEngine engine, Consumer<AnalyticsEngine> work) {
        this.engine = engine;
        this.work = work;
    }

    @Override
    public final void run() {
        synchronized (engine) {
            work.accept(engine);
        }
    }
}
