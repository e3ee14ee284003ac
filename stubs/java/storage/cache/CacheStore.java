// Stand-in for Remote Config's ConfigStorageClient: the app-private file that holds the cached config.
package storage.cache;

import android.content.Context;

public final class CacheStore {
    public final Context context;
    public final String fileName;

    public CacheStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
