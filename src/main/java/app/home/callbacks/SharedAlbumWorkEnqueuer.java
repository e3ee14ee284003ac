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

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$getSharedAlbumData$1$onResponse$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class SharedAlbumWorkEnqueuer extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;
    public final AlbumData album;
    public final ArrayList<MediaData> mediaList;
    public final ArrayList<SharedDownloadBean> sharedDownloads;
    public final String coverName;

    public SharedAlbumWorkEnqueuer(DashboardActivity activity, AlbumData album, ArrayList<MediaData> mediaList, ArrayList<SharedDownloadBean> sharedDownloads, String coverName, sb.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.album = album;
        this.mediaList = mediaList;
        this.sharedDownloads = sharedDownloads;
        this.coverName = coverName;
    }

    @Override
    public final sb.d_2 b(Object obj, sb.d_2 completion) {
        return new SharedAlbumWorkEnqueuer(activity, album, mediaList, sharedDownloads, coverName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedAlbumWorkEnqueuer) b(obj, (sb.d_2) obj2)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        // Rows are written before the request is built, so they already exist when the work is
        // enqueued.
        activity.getDatabase().albumDao().insert(album);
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
        pb.g_2[] pairs = new pb.g_2[3];
        pairs[0] = new pb.g_2<>("userId", base.getUserId());
        pairs[1] = new pb.g_2<>("deviceToken", base.getDeviceToken());
        pairs[2] = new pb.g_2<>("coverName", cover);
        Data.Builder dataBuilder = new Data.Builder();
        for (pb.g_2 pair : pairs) {
            dataBuilder.put((String) pair.v, pair.w);
        }
        Data inputData = dataBuilder.build();
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(newSharedDownloadTask.class).setConstraints(constraints).setInputData(inputData).addTag("main").build();
        androidx.work.WorkManager.getInstance(base).beginWith(request).enqueue();
        return pb.l_2.a;
    }
}
