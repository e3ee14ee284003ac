// Stand-in for Firebase transport-runtime's TimeWindow: the span of time client metrics cover.
package app.metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
