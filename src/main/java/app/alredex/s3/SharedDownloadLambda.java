/*
 * Handles one pending shared media item for a worker task: it stores the worker's input values on
 * the task, reads the first row of the shared download table, downloads the sharer's file into
 * this user's media directory, copies it in S3 under this user's key, and does the same for a
 * named thumbnail. It then writes paths and size into the media table, updates the album when the
 * item is the cover, broadcasts an intent, deletes the row, queues another run if rows remained
 * and calls updateMediaApiCall. Any Exception inside the outer try is printed, so the body returns
 * Unit.
 */
package app.alredex.s3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ListenableWorker;

import app.data.dao.MediaDao;
import app.gallery.ImageUtils;
import app.gallery.PathUtils;

import com.bravelor.app.alreDex.newSharedDownloadTask;
import com.bravelor.app.data.beans.SharedDownloadBean;

import com.amazonaws.services.s3.model.CopyObjectRequest;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SharedDownloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final newSharedDownloadTask task;

    public SharedDownloadLambda(newSharedDownloadTask newshareddownloadtask, Continuation<? super SharedDownloadLambda> continuation) {
        super(2, (Continuation) continuation);
        this.task = newshareddownloadtask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SharedDownloadLambda(this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SharedDownloadLambda sharedDownloadLambda = new SharedDownloadLambda(this.task, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sharedDownloadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Log.d(this.task.logTag, "Download Started");
            newSharedDownloadTask.initClient(this.task);
            String userId = this.task.getInputData().getString("userId");
            // Missing input values become empty strings, so the userId, deviceToken and coverName
            // fields set here are never null afterwards.
            this.task.userId = userId == null ? "" : userId;
            String deviceToken = this.task.getInputData().getString("deviceToken");
            this.task.deviceToken = deviceToken == null ? "" : deviceToken;
            String coverName = this.task.getInputData().getString("coverName");
            this.task.coverName = coverName == null ? "" : coverName;
            // Only the first pending shared download is handled per run.
            SharedDownloadBean[] beans = newSharedDownloadTask.getDatabase(this.task).sharedDownloadDao().getAll();
            // An empty table makes this index throw; the outer catch prints it and nothing else
            // happens.
            SharedDownloadBean bean = beans[0];
            // The source key uses the sharer's token, album and identifier, while the destination
            // key uses this user's id, album and identifier. Example: token t9, shared album 3 and
            // shared identifier s1 give bravelor-users-media/production/t9/album-id-3/s1.
            String sourceKey = "bravelor-users-media/production/" + bean.getSharedUserToken() + "/album-id-"
                    + bean.getSharedAlbumId() + "/" + bean.getSharedIdentifier();
            // Example: user u1, album 7 and identifier r5 give the same prefix followed by
            // u1/album-id-7/r5.
            String destinationKey = "bravelor-users-media/production/" + this.task.getUserId() + "/album-id-" + bean.getAlbumId() + "/"
                    + bean.getIdentifier();
            PathUtils.Companion pathUtils = PathUtils.Companion;
            Context applicationContext = this.task.getApplicationContext();
            ImageUtils.makeDirectory(pathUtils.getMediaDirectory(applicationContext));
            // The local copy is named by this user's identifier while the download reads the
            // sharer's; identifier r5, shared identifier s1 and item ext x give r5.x locally and
            // s1.x remotely.
            String fileName = bean.getIdentifier() + "." + bean.getItemExt();
            Context applicationContext1 = this.task.getApplicationContext();
            String filePath = pathUtils.getMediaDirectory(applicationContext1) + fileName;
            String sourceFileName = bean.getSharedIdentifier() + "." + bean.getItemExt();
            long size = newSharedDownloadTask.downloadFile(this.task, sourceKey, sourceFileName, filePath);
            // Also copy the shared file into the receiving user's own storage.
            try {
                Log.d("SAFE>>Source Data", sourceKey + "   " + sourceFileName);
                Log.d("SAFE>>Destin Data", destinationKey + "   " + fileName);
                // A failed copy is printed and skipped here, so the local download's size and the
                // database updates below still happen.
                CopyObjectRequest copyRequest = new CopyObjectRequest(sourceKey, sourceFileName, destinationKey, fileName);
                Log.d("SAFE>>S3", "Main file copied:" + this.task.getS3Client().copyObject(copyRequest).getETag());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String thumbName = bean.getThumbName();
            String thumbFilePath;
            if (!(thumbName == null || thumbName.length() == 0)) {
                String thumbKey = "bravelor-users-media/production/" + bean.getSharedUserToken() + "/album-id-"
                        + bean.getSharedAlbumId() + "/" + bean.getSharedIdentifier() + "/thumbnail";
                Context applicationContext2 = this.task.getApplicationContext();
                String thumbsDirectory = PathUtils.Companion.getMediaDirectory(applicationContext2) + "Thumbs/";
                // The thumbnail file is named after this user's identifier and item ext rather
                // than thumbName; r5 and x give Thumbs/r5.x under the media directory.
                thumbFilePath = thumbsDirectory + bean.getIdentifier() + "." + bean.getItemExt();
                // The thumbnail is read from the sharer's key with /thumbnail added, and its
                // returned size is not kept.
                newSharedDownloadTask.downloadFile(this.task, thumbKey, String.valueOf(bean.getThumbName()), thumbFilePath);
                try {
                    // The thumbnail copy has its own catch, so its failure does not stop the media
                    // update.
                    CopyObjectRequest thumbCopyRequest = new CopyObjectRequest(sourceKey + "/thumbnail", bean.getThumbName(), destinationKey + "/thumbnail",
                            bean.getIdentifier() + "." + bean.getItemExt());
                    Log.e("SAFE>>S3", "Thumb file copied:" + this.task.getS3Client().copyObject(thumbCopyRequest).getETag());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                thumbFilePath = "";
            }
            Log.e(this.task.logTag, sourceKey + "::");
            MediaDao mediaDao = newSharedDownloadTask.getDatabase(this.task).mediaDao();
            String identifier = bean.getIdentifier();
            String beanThumbName = bean.getThumbName();
            String sizeText = PathUtils.Companion.formatSize(size);
            Intrinsics.checkNotNull(sizeText);
            // sizeText has passed checkNotNull, so the third argument is thumbFilePath, which is
            // empty when no thumbnail was named.
            mediaDao.updateMediaInfo(identifier, filePath, sizeText == null ? null : thumbFilePath, beanThumbName, sizeText);
            // coverName was set from input data and is never null here, so equals cannot throw;
            // the album update runs only when the shared identifier matches it.
            if (this.task.coverName.equals(bean.getSharedIdentifier())) {
                newSharedDownloadTask.getDatabase(this.task).albumDao().renameAlbum(bean.getAlbumId(), filePath);
            }
            String mediaIdentifier = bean.getIdentifier();
            if (mediaIdentifier != null) {
                ListenableWorker worker = this.task;
                String albumId = bean.getAlbumId();
                Intent intent = new Intent();
                intent.setAction("com.bravelor.app.mediaupdated");
                intent.putExtra("albumId", albumId);
                intent.putExtra("identifier", mediaIdentifier);
                worker.getApplicationContext().sendBroadcast(intent);
            }
            Log.d(this.task.logTag, "success");
            // Deletion follows every earlier step, so a failure before it leaves the row for
            // another run.
            newSharedDownloadTask.getDatabase(this.task).sharedDownloadDao().delete(bean.getIdentifier());
            // beans was read before the delete, so a length above one means rows are left; the
            // next run is given the task's stored userId.
            if (beans.length > 1) {
                newSharedDownloadTask.enqueueNextDownload(this.task, this.task.appContext, this.task.getUserId());
            }
            // This call comes after the delete and enqueue, so an exception from it is printed by
            // the outer catch without undoing them.
            newSharedDownloadTask.updateMediaApiCall(this.task, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
