/*
 * Records a photo just taken on the dashboard. With non-null media data it inserts the row into
 * the media DAO, reloads the albums, hands the item to the camera helper, and dismisses the
 * progress indicator. With null data it returns at once and does none of these, so the progress
 * indicator also stays.
 */
package app.home.callbacks;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import checks.Preconditions;
import kotlin.coroutines.Continuation;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine executing database and file operations after capturing camera image.
 */
@DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$manageCameraImage$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ManageCameraImageCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaData data;
    public final DashboardActivity activity;

    public ManageCameraImageCoroutine(MediaData data, DashboardActivity activity, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManageCameraImageCoroutine(data, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ManageCameraImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The insert comes before the album reload, so fetchAlbums already sees the new item.
        if (data != null) {
            activity.getDatabase().mediaDao().insert(data);
            ArrayList filesForUpload = new ArrayList();
            String offlinePath = data.getOfflinePath();
            // The offline path and thumbnail path must both be non-null. Otherwise these checks
            // throw after the row has been inserted but before the albums reload and progress is
            // dismissed.
            Preconditions.checkNotNull(offlinePath);
            filesForUpload.add(offlinePath);
            String thumbPath = data.getOffline_thumb_path();
            Preconditions.checkNotNull(thumbPath);
            filesForUpload.add(thumbPath);

            DashboardActivity.fetchAlbums(activity);
            activity.getCamHelper().handleCapturedImage(activity, data);
            activity.dismissProgress();
        }
        return kotlin.Unit.INSTANCE;
    }
}
