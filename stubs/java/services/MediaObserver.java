// Stand-in for Play services' Gservices observer: when the provider's data change, the lookup's caches are to be
// reset (MediaStoreQuery.resetFlag).
package services;

import android.database.ContentObserver;

public final class MediaObserver extends ContentObserver {
    public MediaObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        MediaStoreQuery.resetFlag.set(true);
    }
}
