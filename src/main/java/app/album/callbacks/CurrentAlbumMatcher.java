/*
 * Predicate that returns true for an album whose identifier equals, case-sensitively, that of
 * AlbumDetailsActivity's getAlbum(). InitAlbumListCoroutine passes it to removeAll so the open
 * album is dropped from albumList. getAlbum() is read on every call, so the album that is current
 * at filtering time decides the result.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CurrentAlbumMatcher extends Lambda implements Function1 {
    public final AlbumDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AlbumData albumData = (AlbumData) obj;
        Intrinsics.checkNotNullParameter(albumData, "it");
        return StringsKt.equals(albumData.getIdentifier(), this.activity.getAlbum().getIdentifier(), false);
    }

    public CurrentAlbumMatcher(AlbumDetailsActivity altType) {
        super(1);
        this.activity = altType;
    }
}
