/*
 * Downloads one pending media item for a worker task and records it: it reads the first row of the
 * download table, fetches the main file and, when the row names a thumbnail, the thumbnail into
 * the app's media directory, writes paths and formatted size into the media table, passes the
 * album id and local path to renameAlbum, broadcasts an intent carrying the album id and
 * identifier, deletes the row, and calls enqueueNextDownload when more rows were read. Any
 * Exception thrown inside the try is printed, so the body returns Unit. invoke runs the body at
 * once with Unit instead of suspending.
 */
package app.alredex.s3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ListenableWorker;

import app.data.dao.AlbumRepository;
import app.data.dao.MediaDao;
import app.gallery.ImageUtils;
import app.gallery.PathUtils;

import com.bravelor.app.alreDex.newDownloadTask;
import com.bravelor.app.data.beans.DownloadBean;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DownloadMediaLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final newDownloadTask task;

    public DownloadMediaLambda(newDownloadTask newdownloadtask, Continuation<? super DownloadMediaLambda> continuation) {
        super(2, (Continuation) continuation);
        this.task = newdownloadtask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadMediaLambda(this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DownloadMediaLambda downloadMediaLambda = new DownloadMediaLambda(this.task, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        downloadMediaLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Log.d(this.task.TAG, "Download Started");
            newDownloadTask.initClient(this.task);
            // Missing input gives null here, and Java string concatenation then writes the text
            // null into the storage keys below.
            String userId = this.task.getInputData().getString("userId");
            // Only the first pending download is handled per run.
            DownloadBean[] beans = newDownloadTask.getDatabase(this.task).downloadDao().getAll();
            // An empty table makes this index throw; the catch below prints it and no row is
            // changed.
            DownloadBean bean = beans[0];
            String albumId = bean.getAlbumId();
            String thumbPath = bean.getThumbPath();
            bean.getItemName();
            String identifier = bean.getIdentifier();
            String thumbName = bean.getThumbName();
            // Example: userId u1, albumId 7 and identifier abc give
            // bravelor-users-media/production/u1/album-id-7/abc.
            String key = "bravelor-users-media/production/" + userId + "/album-id-" + albumId + "/" + identifier;
            PathUtils.Companion pathUtils = PathUtils.Companion;
            Context applicationContext = this.task.getApplicationContext();
            ImageUtils.makeDirectory(pathUtils.getMediaDirectory(applicationContext));
            // The local name joins the identifier and the row's thumbPath value with a dot;
            // identifier abc and thumbPath x give abc.x, stored directly under the media
            // directory.
            String fileName = identifier + "." + thumbPath;
            Context applicationContext1 = this.task.getApplicationContext();
            String filePath = pathUtils.getMediaDirectory(applicationContext1) + fileName;
            // Only the size returned for the main file is kept; it later becomes the size text
            // written to the media row.
            long size = newDownloadTask.downloadFile(this.task, key, fileName, filePath);
            String thumbKey = "";
            String thumbFilePath;
            // With no thumbnail name, thumbKey stays empty and an empty thumbnail path is stored
            // in the media row.
            if (!(thumbName == null || thumbName.length() == 0)) {
                thumbKey = "bravelor-users-media/production/" + userId + "/album-id-" + albumId + "/" + identifier + "/thumbnail";
                Context applicationContext2 = this.task.getApplicationContext();
                // Example: thumbName t.x lands at the media directory plus Thumbs/t.x, fetched
                // from the item's key with /thumbnail added.
                String thumbsDirectory = pathUtils.getMediaDirectory(applicationContext2) + "Thumbs/";
                thumbFilePath = thumbsDirectory + thumbName;
                Intrinsics.checkNotNull(thumbName);
                newDownloadTask.downloadFile(this.task, thumbKey, thumbName, thumbFilePath);
            } else {
                thumbFilePath = "";
            }
            Log.d(this.task.TAG, key + "::" + thumbKey);
            MediaDao mediaDao = newDownloadTask.getDatabase(this.task).mediaDao();
            String sizeText = pathUtils.formatSize(size);
            Intrinsics.checkNotNull(sizeText);
            mediaDao.updateMediaInfo(identifier, filePath, thumbFilePath, thumbName, sizeText);
            AlbumRepository albumDao = newDownloadTask.getDatabase(this.task).albumDao();
            Intrinsics.checkNotNull(identifier);
            albumDao.renameAlbum(albumId, filePath);
            ListenableWorker worker = this.task;
            Intent intent = new Intent();
            intent.setAction("com.bravelor.app.mediaupdated");
            intent.putExtra("albumId", albumId);
            intent.putExtra("identifier", identifier);
            worker.getApplicationContext().sendBroadcast(intent);
            Log.d(this.task.TAG, "success");
            // The row is deleted only after every earlier step succeeded, so a failure before this
            // leaves it in the table for a later run.
            newDownloadTask.getDatabase(this.task).downloadDao().deleteByIdentifier(identifier);
            // beans was read before the delete, so a length above one means rows remain; with
            // three pending, this run handles one and queues a run that sees two.
            if (beans.length > 1) {
                newDownloadTask.enqueueNextDownload(this.task, this.task.context, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
