// Stand-in for Remote Config's ConfigContainer: the config values read back from the cache file (fromJson = copyOf).
package storage.cache;

import org.json.JSONObject;

public final class CacheEntry {
    public final JSONObject values;

    private CacheEntry(JSONObject values) {
        this.values = values;
    }

    public static CacheEntry fromJson(JSONObject json) {
        return new CacheEntry(json);
    }
}
