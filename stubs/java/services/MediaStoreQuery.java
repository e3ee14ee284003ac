// Stand-in for Play services' Gservices lookup state, under the name MediaWorker gives it: the provider's address
// and columns, the cache of values by key (and four typed caches beside it), the flag the observer sets when the
// provider's data change, and the generation that a reset renews.
package services;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaStoreQuery {
    public static final Uri contentUri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final String[] projection = {"key", "value"};
    public static final AtomicBoolean resetFlag = new AtomicBoolean();
    public static HashMap cache;
    public static Object generation;
    public static final HashMap cacheOne = new HashMap<>();
    public static final HashMap cacheTwo = new HashMap<>();
    public static final HashMap cacheThree = new HashMap<>();
    public static final HashMap cacheFour = new HashMap<>();

    private MediaStoreQuery() {
    }
}
