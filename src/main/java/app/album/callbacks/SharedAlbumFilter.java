/*
 * Stateless predicate that returns true for shared albums. LoadAlbumsCoroutine passes the single
 * instance to removeAll, so shared albums are dropped from AlbumOrgActivity's albumList. It
 * behaves the same as SharedAlbumPredicate.
 */
package app.album.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedAlbumFilter extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the predicate holds no state.
     */
    public static final SharedAlbumFilter instance = new SharedAlbumFilter();

    @Override
    public final Object invoke(Object obj) {
        AlbumData albumData = (AlbumData) obj;
        Intrinsics.checkNotNullParameter(albumData, "it");
        return albumData.isSharedAlbum();
    }

    public SharedAlbumFilter() {
        super(1);
    }
}
