/*
 * Stateless predicate that returns true for shared albums. InitAlbumListCoroutine passes it to
 * removeAll, so AlbumDetailsActivity's albumList keeps only non-shared albums. It behaves the same
 * as SharedAlbumFilter.
 */
package app.album.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedAlbumPredicate extends Lambda implements Function1 {
    /**
     * Holding no state, the predicate can be reused as a single shared instance.
     */
    public static final SharedAlbumPredicate instance = new SharedAlbumPredicate();

    @Override
    public final Object invoke(Object obj) {
        AlbumData albumData = (AlbumData) obj;
        Intrinsics.checkNotNullParameter(albumData, "it");
        return albumData.isSharedAlbum();
    }

    public SharedAlbumPredicate() {
        super(1);
    }
}
