// Stand-in for the measurement SDK's client (there is no Analytics service here): keeps what the tasks set in
// memory and runs each task in the order queued, on one thread of its own.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsEngine {
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    public final String appInstanceId = UUID.randomUUID().toString();
    public final String appId;
    public final String gmpAppId;
    public String userId;
    public String currentScreenName;
    public Bundle defaultEventParameters = new Bundle();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Bundle> conditionalUserProperties = new LinkedHashMap<>();

    public AnalyticsEngine(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }

    public void enqueue(Runnable task) {
        queue.execute(task);
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Map.Entry<String, Bundle> entry : conditionalUserProperties.entrySet()) {
            if (propertyNamePrefix == null || entry.getKey().startsWith(propertyNamePrefix)) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    /**
     * Origin, prefix and includeInternal are ignored here, and only a set userId comes back, as
     * "_id", unlike the SDK, which returns the user properties it has stored.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        if (userId != null) {
            found.put("_id", userId);
        }
        return found;
    }

    public int getMaxUserProperties(String appId) {
        return 25;
    }
}
