/*
 * Saves a chosen image as the cover of the activity's album and reloads that album. The coroutine
 * first passes the media identifier, offline path and URL, together with the album identifier, to
 * the album DAO's addAlbum. It then reads the album back through getAlbumByName using the
 * identifier and replaces activity.album with the result. Last, it posts a runnable to the UI
 * thread.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.CoverImageSelectionActivity;

import java.util.Objects;

import app.data.dao.AlbumRepository;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine to persist selected cover image and refresh UI.
 */
@DebugMetadata(c = "com.bravelor.app.home.CoverImageSelectionActivity$selectCoverImage$1$1", f = "CoverImageSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class CoverImageSaveCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoverImageSelectionActivity activity;
    public final MediaData data;

    public CoverImageSaveCoroutine(CoverImageSelectionActivity activity, MediaData data, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoverImageSaveCoroutine(activity, data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);

        // store the selected image as the album's cover
        AlbumRepository albums = activity.getDatabase().albumDao();
        String identifier = data.getIdentifier();
        Preconditions.checkNotNull(identifier);
        String offlinePath = data.getOfflinePath();
        Preconditions.checkNotNull(offlinePath);
        String url = data.getUrl();
        Preconditions.checkNotNull(url);
        String albumId = activity.getAlbum().getIdentifier();
        Preconditions.checkNotNull(albumId);
        // Each of the four values is checked non-null first, so a media item without an
        // identifier, offline path or URL throws before anything is written.
        albums.addAlbum(identifier, offlinePath, url, albumId);

        CoverImageSelectionActivity activity = this.activity;
        AlbumRepository albums2 = activity.getDatabase().albumDao();
        String albumId2 = activity.getAlbum().getIdentifier();
        Preconditions.checkNotNull(albumId2);
        // The read comes after the write, so the album object assigned below reflects the saved
        // cover. The lookup key is the album identifier.
        AlbumData camera = albums2.getAlbumByName(albumId2);
        Objects.requireNonNull(activity);
        // If the DAO returns no album, this check throws and activity.album keeps its old value.
        Preconditions.checkParameterNotNull(camera, "<set-?>");
        activity.album = camera;

        // debug logs
        Log.e("braveLor_debug", "" + data.getIdentifier());
        // This reads the album just assigned, so it logs the reloaded album's identifier.
        Log.e("braveLor_debug", "album::" + activity.getAlbum().getIdentifier());

        activity.runOnUiThread(new androidx.appcompat.widget.b1_2(activity, 3));
        return kotlin.Unit.INSTANCE;
    }
}
