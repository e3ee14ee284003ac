package app.home.callbacks;

import androidx.work.Data;

import com.bravelor.app.alreDex.newSharedDownloadTask;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.SharedDownloadBean;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.base.BaseActivity;
import app.data.dao.MediaDao;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$getSharedAlbumData$1$onResponse$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SharedAlbumWorkEnqueuer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;
    public final AlbumData album;
    public final ArrayList<MediaData> mediaList;
    public final ArrayList<SharedDownloadBean> sharedDownloads;
    public final String coverName;

    public SharedAlbumWorkEnqueuer(DashboardActivity activity, AlbumData album, ArrayList<MediaData> mediaList, ArrayList<SharedDownloadBean> sharedDownloads, String coverName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.album = album;
        this.mediaList = mediaList;
        this.sharedDownloads = sharedDownloads;
        this.coverName = coverName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SharedAlbumWorkEnqueuer(activity, album, mediaList, sharedDownloads, coverName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedAlbumWorkEnqueuer) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Rows are written before the request is built, so they already exist when the work is
        // enqueued.
        activity.getDatabase().albumDao().insertAlbum(album);
        MediaDao mediaDao = activity.getDatabase().mediaDao();
        // Passing a zero-length array lets toArray size the result; an empty list passes an empty
        // array.
        mediaDao.insertAll(mediaList.toArray(new MediaData[0]));
        activity.getDatabase().sharedDownloadDao().insertAll(sharedDownloads.toArray(new SharedDownloadBean[0]));

        BaseActivity base = activity;
        String cover = coverName;
        Objects.requireNonNull(base);
        // The download worker only runs while the network is connected
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiresBatteryNotLow(true);
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
        androidx.work.Constraints constraints = constraintsBuilder.build();
        // These three keys are the worker's only input: userId, deviceToken and coverName.
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair<>("userId", base.getUserId());
        pairs[1] = new kotlin.Pair<>("deviceToken", base.getDeviceToken());
        pairs[2] = new kotlin.Pair<>("coverName", cover);
        Data.Builder dataBuilder = new Data.Builder();
        for (kotlin.Pair pair : pairs) {
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(newSharedDownloadTask.class).setConstraints(constraints).setInputData(inputData).addTag("main").build();
        androidx.work.WorkManager.getInstance(base).beginWith(request).enqueue();
        return kotlin.Unit.INSTANCE;
    }
}
