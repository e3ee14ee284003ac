/*
 * Coroutine body that reads the decoy album's media rows from the database and keeps in the
 * activity's mediaList only the image files that have an offline path. It then builds a new
 * selection adapter over that list and posts the grid update to the UI thread. create and invoke
 * follow the suspend-lambda pattern: each invocation makes a fresh instance bound to the same
 * activity and runs invokeSuspend once. The activity's mediaList and imageAdapter are shared state
 * that this body overwrites.
 */
package helpers;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeImageSelectionActivity;

import adapters.ImageSelectionAdapter;
import app.gallery.PathUtils;
import app.media2.ResultUtils;
import app.velrolio.helpers.UpdateAdapterRunnable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the decoy album's media, keeps the pictures in the activity's mediaList, builds the
 * selection adapter on them and hands the grid update to the main thread.
 */
@DebugMetadata(c = "com.bravelor.app.velrolio.FakeImageSelectionActivity$initiate$1", f = "FakeImageSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FakeImageSelectionActivity activity;

    public LoadImagesCoroutine(FakeImageSelectionActivity activity, Continuation<? super LoadImagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadImagesCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImagesCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so only the initial result arrives here; if it is a
        // failure, it is rethrown before any work is done.
        ResultUtils.throwOnFailure(result);
        FakeMediaData[] media = activity.getDatabase().fakeMediaDao().getByAlbumId(activity.getAlbum().getIdentifier());
        // Clearing first means a second run replaces the list instead of appending duplicate rows.
        activity.mediaList.clear();
        for (FakeMediaData data : media) {
            // For example, a row whose name is not an image file, or one with a null offline path,
            // is skipped.
            if (PathUtils.isImageFile(data.getItemName()) && data.getOfflinePath() != null) {
                activity.mediaList.add(data);
            }
        }
        activity.imageAdapter = new ImageSelectionAdapter(activity, activity.mediaList);
        // The runnable gets the full, unfiltered array of rows, not the filtered mediaList.
        activity.runOnUiThread(new UpdateAdapterRunnable(media, activity));
        return Unit.INSTANCE;
    }
}
