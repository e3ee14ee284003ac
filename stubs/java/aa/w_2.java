// Stand-in for the shared registry ExtractorProvider.register writes into: b = put a value under its key.
package aa;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class w_2 {
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();

    public void b(Object key, Object value) {
        entries.put(key, value);
    }
}
