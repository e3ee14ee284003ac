/*
 * Fills the cover picker for the activity's current album. The coroutine reads every media row of
 * that album from the DAO and keeps the images whose offline path contains "nkmedia". It appends
 * those to activity.mediaList and stores a MediaAdapter over that list in activity.imgAdapter. It
 * then posts CoverImageListUpdater to the UI thread. A tap on an item runs CoverSelectAction,
 * which opens a confirmation dialog whose confirm button triggers CoverConfirmClickListener and
 * from there the save coroutine.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.CoverImageSelectionActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.data.dao.MediaDao;
import app.gallery.MediaUtils;
import app.list.MediaAdapter;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import strings.StringChecks;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bravelor.app.home.CoverImageSelectionActivity$initiate$1", f = "CoverImageSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class CoverImageInitCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoverImageSelectionActivity activity;

    public CoverImageInitCoroutine(CoverImageSelectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    // Returns a new instance bound to the given continuation, so each launch runs with its own
    // state.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoverImageInitCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the instance with create, then runs its body directly with Unit as the resumed
        // value.
        return ((CoverImageInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        MediaDao share_other = activity.getDatabase().mediaDao();
        String identifier = activity.getAlbum().getIdentifier();
        Preconditions.checkNotNull(identifier);
        MediaData[] mediaDatas = share_other.getByAlbumId(identifier);
        // The XOR with true negates the emptiness test. The DAO must return a non-null array, or
        // reading length throws.
        boolean isNotEmpty = (mediaDatas.length == 0) ^ true;
        if (isNotEmpty) {
            for (MediaData data : mediaDatas) {
                if (MediaUtils.INSTANCE.isImage(data.getItemName()) && data.getOfflinePath() != null) {
                    String offlinePath = data.getOfflinePath();
                    Preconditions.checkNotNull(offlinePath);
                    // Images without an offline path, or with one lacking "nkmedia", never reach
                    // mediaList. For example, a video or a path without that text is skipped.
                    if (StringChecks.contains(offlinePath, "nkmedia") != false) {
                        ArrayList mMedia = activity.mediaList;
                        Preconditions.checkNotNull(mMedia);
                        mMedia.add(data);
                    }
                }
            }
            // The adapter wraps the same mediaList instance that was just filled, with
            // CoverSelectAction as the per-item callback.
            CoverSelectAction selectAction = new CoverSelectAction(activity);
            ArrayList mediaList = activity.mediaList;
            Preconditions.checkNotNull(mediaList);
            MediaAdapter adapter = new MediaAdapter(selectAction, mediaList);
            Objects.requireNonNull(activity);
            activity.imgAdapter = adapter;
        }

        CoverImageSelectionActivity activity = this.activity;
        // imgAdapter is assigned before this post, so the updater can attach it. The updater
        // judges emptiness from the unfiltered array, not from mediaList.
        activity.runOnUiThread(new CoverImageListUpdater(mediaDatas, activity));
        return kotlin.Unit.INSTANCE;
    }

    /** Asks for confirmation before using the tapped image as the album cover. */
    public static final class CoverSelectAction extends Lambda implements Function1 {
        public final CoverImageSelectionActivity activity;

        public CoverSelectAction(CoverImageSelectionActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object o) {
            // The argument is the tapped MediaData. It is carried into the dialog's confirm
            // listener so that exact item becomes the cover.
            MediaData data = (MediaData) o;
            CoverImageSelectionActivity activity = this.activity;
            int DEFAULT_SELECTION = CoverImageSelectionActivity.defaultSelection;
            activity.showConfirmationDialog("Confirmation!!", "Are you sure you want to change cover image ?", new CoverConfirmClickListener(activity, data));
            return kotlin.Unit.INSTANCE;
        }
    }
}
