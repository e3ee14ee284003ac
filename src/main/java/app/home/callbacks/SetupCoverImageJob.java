/*
 * Coroutine body that completes a new album's cover image after the server has created the album.
 * For a non-null media record, it inserts the record and copies the file whose path is in
 * activity.albumName into the media folder, writing a thumbnail under its Thumbs subfolder. It
 * then stores the offline paths on the record and in the media table, links the media to the
 * album, and refreshes the album on the UI thread through AlbumRunnable. Finally it queues a
 * one-time WorkManager upload run by newUploadTask. A copy failure deletes the inserted record and
 * refreshes the album with no upload; a null media record does nothing.
 */
package app.home.callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.work.Data;
import app.albums.AlbumRunnable;
import app.base.BaseActivity;
import app.data.dao.AlbumRepository;
import app.data.dao.MediaDao;
import app.gallery.ImageUtils;
import com.bravelor.app.alreDex.newUploadTask;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.home.CreateAlbumActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.CreateAlbumActivity$setupCoverImage$1", f = "CreateAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupCoverImageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Media record built by UpdateAlbumDbJob from the cover path and the album identifier;
    // everything in invokeSuspend depends on it being non-null.
    public final MediaData $media;
    public final CreateAlbumActivity activity;
    // Media folder path; file names are appended with no separator added, so a folder "/m/" and
    // item "a.jpg" give "/m/a.jpg" and a thumbnail folder "/m/Thumbs/".
    public final String $folderPath;
    // Server record of the created album; its identifier is used both to link the media and to
    // look the album up again for display.
    public final RespCreateAlbumBean $bean;

    public SetupCoverImageJob(MediaData $media,
                              CreateAlbumActivity activity,
                              String $folderPath,
                              RespCreateAlbumBean $bean,
                              kotlin.coroutines.Continuation<? super SetupCoverImageJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$media = $media;
        this.activity = activity;
        this.$folderPath = $folderPath;
        this.$bean = $bean;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object $result, kotlin.coroutines.Continuation<?> completion) {
        // create and invoke pass the same captured values to a new instance, so every run starts
        // from identical inputs.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetupCoverImageJob($media, activity, $folderPath, $bean, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetupCoverImageJob job = new SetupCoverImageJob($media, activity, $folderPath, $bean, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object x) {
        ResultKt.throwOnFailure(x);
        if ($media != null) {
            // The record is inserted before any file work, so both the later updateMediaInfo and
            // the failure path's deleteByIdentifier find it by identifier.
            activity.getDatabase().mediaDao().insert($media);
            String file_path = activity.albumName;
            String folder = $folderPath;
            MediaData media = $media;
            Intrinsics.checkNotNull(media);
            String thumbnailPath = media.getItemName();
            String str;
            // copy the cover image into the album folder and create its thumbnail
            try {
                // the helpers declare no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                // The copy and the thumbnail both read from activity.albumName, the chosen cover's
                // source path, and write under the media folder that createDirs prepares.
                ImageUtils.createDirs(folder);
                ImageUtils.copyFile(file_path, folder + thumbnailPath);
                str = ImageUtils.saveThumbnail(file_path, folder + "Thumbs/", thumbnailPath);
            } catch (IOException e) {
                // On failure the inserted row is removed again, so no media row is left pointing
                // at files that were not written; the album is still redrawn, but nothing is
                // uploaded.
                e.printStackTrace();
                activity.getDatabase().mediaDao().deleteByIdentifier($media.getIdentifier());
                activity.runOnUiThread(new AlbumRunnable(activity, activity.getDatabase().albumDao().getAlbumByName($bean.getIdentifier()), 2));
                return kotlin.Unit.INSTANCE;
            }

            MediaData nameItem = $media;
            Intrinsics.checkNotNull(nameItem);
            // The offline path repeats the destination passed to copyFile, so it names the copied
            // file and not the source at activity.albumName.
            $media.setOfflinePath($folderPath + nameItem.getItemName());
            $media.setOffline_thumb_path(str);
            MediaDao mediaDao = activity.getDatabase().mediaDao();
            String identifier = $media.getIdentifier();
            Intrinsics.checkNotNull(identifier);
            String path = $media.getOfflinePath();
            Intrinsics.checkNotNull(path);
            // Throws if saveThumbnail returned null, before the row or the album is updated.
            Intrinsics.checkNotNullExpressionValue(str, "newThumbPath");
            MediaData thumbItem = $media;
            Intrinsics.checkNotNull(thumbItem);
            mediaDao.updateMediaInfo(identifier, path, str, thumbItem.getItemName(), "");
            Log.e("Thumb created path :", "" + str);

            AlbumRepository albumRepository = activity.getDatabase().albumDao();
            String mediaId = $media.getIdentifier();
            Intrinsics.checkNotNull(mediaId);
            String mediaPath = $media.getOfflinePath();
            Intrinsics.checkNotNull(mediaPath);
            String mediaUrl = $media.getUrl();
            Intrinsics.checkNotNull(mediaUrl);
            String body = $bean.getIdentifier();
            Intrinsics.checkNotNull(body);
            // addAlbum gets the media identifier, offline path and URL plus the album identifier;
            // a null URL makes checkNotNull throw before the album is touched.
            albumRepository.addAlbum(mediaId, mediaPath, mediaUrl, body);
            ArrayList paths = new ArrayList();
            String offlinePath = $media.getOfflinePath();
            Intrinsics.checkNotNull(offlinePath);
            paths.add(offlinePath);
            String offlineThumbPath = $media.getOffline_thumb_path();
            Intrinsics.checkNotNull(offlineThumbPath);
            paths.add(offlineThumbPath);
            AlbumRepository albumRepository1 = activity.getDatabase().albumDao();
            String albumId = $bean.getIdentifier();
            Intrinsics.checkNotNull(albumId);
            // The album is read back after addAlbum, so AlbumRunnable displays the state that
            // already includes the cover.
            AlbumData album = albumRepository1.getAlbumByName(albumId);
            Activity currentActivity = activity;
            currentActivity.runOnUiThread(new AlbumRunnable(currentActivity, album, 2));

            BaseActivity baseActivity = activity;
            MediaData uploadMedia = $media;
            Objects.requireNonNull(baseActivity);
            Intrinsics.checkNotNullParameter(uploadMedia, "media");
            // The server destination is derived from the media and the activity and goes to the
            // worker as serverPath.
            String serverPath = uploadMedia.generateBucketPath(baseActivity);
            // the upload waits for a network connection
            androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
            // Besides the connected-network rule, the upload also waits until the battery is not
            // low.
            constraintsBuilder.setRequiresBatteryNotLow(true);
            constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
            androidx.work.Constraints constraints = constraintsBuilder.build();
            // Eight key-value pairs form the worker's input; thumbName and itemName are both set
            // from getItemName.
            kotlin.Pair[] pairs = new kotlin.Pair[8];
            String userId = baseActivity.getUserId();
            pairs[0] = new kotlin.Pair<>("userId", userId);
            String deviceToken = baseActivity.getDeviceToken();
            pairs[1] = new kotlin.Pair<>("deviceToken", deviceToken);
            pairs[2] = new kotlin.Pair<>("filePath", uploadMedia.getOfflinePath());
            pairs[3] = new kotlin.Pair<>("thumbPath", uploadMedia.getOffline_thumb_path());
            pairs[4] = new kotlin.Pair<>("serverPath", serverPath);
            pairs[5] = new kotlin.Pair<>("identifier", uploadMedia.getIdentifier());
            pairs[6] = new kotlin.Pair<>("thumbName", uploadMedia.getItemName());
            pairs[7] = new kotlin.Pair<>("itemName", uploadMedia.getItemName());
            Data.Builder dataBuilder = new Data.Builder();
            int i = 0;
            // Copies every pair into Data.Builder; Data.Builder.build throws IllegalStateException
            // if the serialized values exceed WorkManager's 10240-byte limit.
            while (i < 8) {
                kotlin.Pair pair = pairs[i];
                i++;
                dataBuilder.put((String) pair.getFirst(), pair.getSecond());
            }
            Data inputData = dataBuilder.build();
            // Only the key set is logged, not the values.
            Log.e("passing Data", androidx.activity.e_2.a("").append(inputData.getKeyValueMap().keySet()).toString());
            androidx.work.WorkRequest.Builder requestBuilder = (androidx.work.OneTimeWorkRequest.Builder) new androidx.work.OneTimeWorkRequest.Builder(newUploadTask.class).setConstraints(constraints).setInputData(inputData);
            String tag = uploadMedia.getIdentifier();
            Intrinsics.checkNotNull(tag);
            // Tagging with the media identifier lets this upload be found or cancelled through
            // WorkManager by that identifier.
            androidx.work.WorkRequest.Builder taggedBuilder = (androidx.work.OneTimeWorkRequest.Builder) requestBuilder.addTag(tag);
            TimeUnit unit = TimeUnit.SECONDS;
            // A zero-second initial delay makes the work eligible as soon as its constraints are
            // met.
            androidx.work.OneTimeWorkRequest request = ((androidx.work.OneTimeWorkRequest.Builder) taggedBuilder.setInitialDelay(0L, unit)).build();
            // WorkManager stores enqueued work, so the upload is still scheduled after this
            // activity finishes.
            androidx.work.WorkManager.getInstance(baseActivity).enqueue(request);
        }
        return kotlin.Unit.INSTANCE;
    }
}
