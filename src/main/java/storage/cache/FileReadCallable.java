/*
 * Reads the cache store's file, decodes it as UTF-8 JSON and builds a CacheEntry from it. It
 * returns null when the file is missing or is not valid JSON; other IO errors propagate to the
 * caller.
 */
package storage.cache;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileReadCallable implements Callable {

    public FileReadCallable(CacheStore cacheStore) {
        store = cacheStore;
    }

    @Override
    public final Object call()
        throws IOException
    {
        // Holds the store's monitor for the whole read, so other code locking the same store waits
        // until it finishes.
        synchronized (store) {
            FileInputStream stream = null;
            Object entry = null;
            try {
                stream = store.context.openFileInput(store.fileName);
                int length = stream.available();
                byte[] bytes = new byte[length];
                stream.read(bytes, 0, length);
                entry = CacheEntry.fromJson(new JSONObject(new String(bytes, "UTF-8")));
            } catch (JSONException | FileNotFoundException e) {
                // A missing or malformed file yields no entry
            } finally {
                // The stream is closed in finally, so it is also released when parsing fails.
                if (stream != null)
                    stream.close();
            }
            return entry;
        }
    }

    public final CacheStore store;
}
