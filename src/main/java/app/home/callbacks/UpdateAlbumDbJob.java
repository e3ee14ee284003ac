/*
 * Coroutine body run after the server returns the created albums, handling each response bean in
 * order. For each bean it calls the album DAO's moveAlbumPhoto with the bean's id and identifier.
 * When activity.albumName holds a cover image path, it builds a media record for that path and
 * album, then passes a new SetupCoverImageJob to p8.a_2.e with GlobalScope. Otherwise it dismisses
 * the progress and closes the activity with result code -1. invoke runs the body straight through
 * on a fresh instance.
 */
package app.home.callbacks;

import app.data.dao.AlbumRepository;
import app.gallery.PathUtils;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.CreateAlbumActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.CreateAlbumActivity$updateAlbumDb$1", f = "CreateAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateAlbumDbJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RespCreateAlbumBean[] beans;
    public final CreateAlbumActivity activity;

    public UpdateAlbumDbJob(RespCreateAlbumBean[] $beans,
                            CreateAlbumActivity activity,
                            kotlin.coroutines.Continuation<? super UpdateAlbumDbJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.beans = $beans;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $result, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateAlbumDbJob(beans, activity, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UpdateAlbumDbJob job = new UpdateAlbumDbJob(beans, activity, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object x) {
        ResultKt.throwOnFailure(x);
        CreateAlbumActivity activity = this.activity;
        // Each bean must carry a non-null id and identifier; checkNotNull throws before the DAO
        // call otherwise.
        for (RespCreateAlbumBean bean : beans) {
            AlbumRepository albumRepository = activity.getDatabase().albumDao();
            String id = bean.getId();
            Intrinsics.checkNotNull(id);
            String identifier = bean.getIdentifier();
            Intrinsics.checkNotNull(identifier);
            albumRepository.moveAlbumPhoto(id, identifier);
            // activity.albumName is used as the cover's source path, and an empty string means no
            // cover was chosen; for example, "" has length 0 and takes the else branch.
            if (activity.albumName.length() > 0) {
                // a cover image was chosen, so it is stored and uploaded for the new album
                CreateAlbumActivity createAlbumActivity = activity;
                Objects.requireNonNull(createAlbumActivity);
                String identifier2 = bean.getIdentifier();
                // The media record ties the cover path to this bean's album identifier.
                MediaData data = identifier2 != null
                        ? MediaData.Companion.getNewMedia(createAlbumActivity.albumName, identifier2)
                        : null;
                // The media folder is computed here and handed to SetupCoverImageJob, which
                // appends file names directly to it.
                String hashcode = PathUtils.INSTANCE.getMediaFolder(createAlbumActivity);
                // In this branch the progress stays shown and the activity stays open here;
                // SetupCoverImageJob ends by posting AlbumRunnable instead.
                p8.a_2.e(GlobalScope.INSTANCE, null, new SetupCoverImageJob(data, createAlbumActivity, hashcode, bean, null), 3);
            } else {
                activity.dismissProgress();
                activity.setResult(-1);
                activity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
