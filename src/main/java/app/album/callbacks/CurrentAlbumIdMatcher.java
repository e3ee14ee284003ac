/*
 * Predicate passed to removeAll over AlbumOrgActivity's albumList. It returns true for an album
 * whose identifier equals, case-sensitively, the identifier of the activity's current albumData,
 * so the album being organised is removed from the list. LoadAlbumsCoroutine applies it only when
 * albumData is non-null, because checkNotNull throws otherwise.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.AlbumData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CurrentAlbumIdMatcher extends Lambda implements Function1 {
    public final AlbumOrgActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AlbumData albumData = (AlbumData) obj;
        Intrinsics.checkNotNullParameter(albumData, "it");
        String identifier = albumData.getIdentifier();
        AlbumData albumData2 = this.activity.albumData;
        Intrinsics.checkNotNull(albumData2);
        return StringsKt.equals(identifier, albumData2.getIdentifier(), false);
    }

    public CurrentAlbumIdMatcher(AlbumOrgActivity altType) {
        super(1);
        this.activity = altType;
    }
}
