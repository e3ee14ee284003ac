// Stand-in for firebase-common's HeartBeatResult: the days on which one user agent sent a heartbeat.
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
