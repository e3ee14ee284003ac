/*
 * Runs as a coroutine body bound to one DashboardActivity. It writes the activity's media list
 * back through mediaDao, then passes GlobalScope and a new AlbumOptionsRefresh to p8.a_2.e. Next
 * it inserts one DownloadBean row per media item and enqueues a one-time WorkManager request for
 * newDownloadTask, with the user id as input, that runs only on a connected network and when the
 * battery is not low. invoke builds a fresh instance and runs the body at once on the calling
 * thread; create builds one for the coroutine machinery. The body has no suspension point, so an
 * exception at any step skips every later step.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.alreDex.newDownloadTask;
import com.bravelor.app.data.beans.DownloadBean;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;

/**
 * Kotlin coroutine debug metadata that maps this body back to checkForApiCallCounter in
 * DashboardActivity.kt; the empty l array matches a body with no suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$checkForApiCallCounter$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ApiCallCounterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Supplies the database, the media list, the user id and the Context for WorkManager; it is
    // set once, in the constructor.
    public final DashboardActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, its exception is rethrown here, before any
        // database write.
        ResultKt.throwOnFailure(obj);
        // A zero-length array lets toArray allocate one of the list's exact size.
        this.activity.getDatabase().mediaDao().update((MediaData[]) activity.mediaList.toArray(new MediaData[0]));
        p8.a_2.e(GlobalScope.INSTANCE, null, new AlbumOptionsRefresh(activity, null), 3);
        ArrayList<DownloadBean> tasks = new ArrayList<>();

        // This walks the same list that was just updated. An empty list inserts an empty array,
        // and the work request is still enqueued.
        for (MediaData mediaData : activity.mediaList) {
            String albumId = mediaData.getAlbumId();
            // albumId, extension, thumbnailName and mediaId each pass through
            // Intrinsics.checkNotNull. itemName is passed without it.
            Intrinsics.checkNotNull(albumId);
            String extension = mediaData.getItemExtension();
            Intrinsics.checkNotNull(extension);

            String thumbnailName = mediaData.getThumbnailName();
            Intrinsics.checkNotNull(thumbnailName);

            String itemName = mediaData.getItemName();
            String mediaId = mediaData.getIdentifier();
            Intrinsics.checkNotNull(mediaId);
            // The first constructor argument is always null; the other five come from this media
            // item in this order.
            tasks.add(new DownloadBean(null, albumId, extension, thumbnailName, itemName, mediaId));
        }
        // Every row is inserted before the work request below is enqueued.
        activity.getDatabase().downloadDao().insertAll((DownloadBean[]) tasks.toArray(new DownloadBean[0]));

        // WorkManager holds the request until both constraints hold.
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiresBatteryNotLow(true);
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
        androidx.work.Constraints requirements = constraintsBuilder.build();
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        pairs[0] = new kotlin.Pair<>("userId", activity.getUserId());
        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
        for (int i = 0; i < 1; i++) {
            kotlin.Pair pair = pairs[i];
            // WorkManager Data accepts only primitives, strings and arrays of them; any other
            // value type makes put throw IllegalArgumentException.
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        androidx.work.Data backgroundSendData = dataBuilder.build();
        Log.i("passing Data", "" + new com.google.gson.Gson().toJson(backgroundSendData));
        // The "main" tag lets this request be found or cancelled by tag.
        androidx.work.OneTimeWorkRequest batteryChargingWork = new androidx.work.OneTimeWorkRequest.Builder(newDownloadTask.class).setConstraints(requirements).setInputData(backgroundSendData).addTag("main").build();
        // This is not unique work, so each run of this body enqueues another request.
        androidx.work.WorkManager.getInstance(activity).beginWith(batteryChargingWork).enqueue();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A new instance is built on every call, with the passed continuation as its completion.
        ApiCallCounterJob job = new ApiCallCounterJob(this.activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs synchronously here, and invoke then returns Unit whatever happened inside
        // it.
        job.invokeSuspend(unit);
        return unit;
    }

    public ApiCallCounterJob(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation<? super ApiCallCounterJob> completion) {
        // Arity 2 matches the two arguments of Function2.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = dashboardActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ApiCallCounterJob(this.activity, (kotlin.coroutines.Continuation) completion);
    }
}
