/*
 * Handles both outcomes of a DropListener for the gallery management screen. On success it posts
 * one runnable to the UI thread and starts ProceedImportCoroutine in AppScope with the stored
 * activity, album and refresh flag. On failure it only posts a RunnableAction with code 1 to the
 * UI thread.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.GalleryMgtActivity;

import java.util.Objects;

import app.album.callbacks.RunnableAction;
import app.gallery.DropListener;
import launcher.CoroutineLauncher;
import app.scope.AppScope;

public final class AlbumActionCallback implements DropListener {
    public final GalleryMgtActivity activity;
    public final AlbumData album;
    public final boolean refresh;

    public AlbumActionCallback(GalleryMgtActivity activity, AlbumData album, boolean refresh) {
        this.activity = activity;
        this.album = album;
        this.refresh = refresh;
    }

    /**
     * The success value is ignored. If activity is null, requireNonNull throws before anything is
     * posted or launched.
     */
    @Override
    public final void onSuccess(Object value) {
        GalleryMgtActivity activity = this.activity;
        AlbumData album = this.album;
        boolean refresh = this.refresh;
        int DEFAULT_INT = GalleryMgtActivity.DEFAULT_INT;
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new androidx.biometric.k_2(activity, 2));
        // Album and refresh travel unchanged into the coroutine; a null continuation is passed, as
        // the other coroutine launches here also do.
        CoroutineLauncher.launch(AppScope.INSTANCE, null, new ProceedImportCoroutine(activity, album, refresh, null), 3);
    }

    /**
     * Failure carries no details, so the only work is scheduling the UI-thread action.
     */
    @Override
    public final void onFailure() {
        GalleryMgtActivity activity = this.activity;
        activity.runOnUiThread(new RunnableAction(activity, 1));

    }
}
