package com.bravelor.app.alreDex;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.alredex.s3.DownloadDoWorkLambda;

import com.amazonaws.services.s3.model.GetObjectRequest;


import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Restores the cloud copies after a login: each run downloads the first pending DownloadBean's item and thumbnail
 * (DownloadMediaLambda) and queues the next run while rows remain. Like newSharedDownloadTask, its result waits for
 * the download.
 */
public final class newDownloadTask extends S3Task {
    public final String TAG = "DOWNLOADTASK";
    public final Context context;

    public newDownloadTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public final Object doWork(kotlin.coroutines.Continuation continuation) {
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new DownloadDoWorkLambda(this, null));
        } catch (InterruptedException e) {
            return ListenableWorker.Result.retry();
        }
        return new ListenableWorker.Result.Success();
    }

    public static void initClient(newDownloadTask task) {
        task.initS3Client();
    }

    /** Writes the object to filePath; gives its size in bytes, or 0 when it could not be had. */
    public static long downloadFile(newDownloadTask task, String bucketName, String bucketKey, String filePath) {
        try (InputStream objectData = task.s3Client.getObject(new GetObjectRequest(bucketName, bucketKey)).getObjectContent()) {
            return Files.copy(objectData, Paths.get(filePath), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            Log.e(task.TAG, bucketName + "::" + bucketKey, e);
            return 0L;
        }
    }

    /** Queues the next run, with the constraints and input of the first (ApiCallCounterJob). */
    public static void enqueueNextDownload(newDownloadTask task, Context context, String userId) {
        Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).setRequiredNetworkType(NetworkType.CONNECTED).build();
        Data inputData = new Data.Builder().putString("userId", userId).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(newDownloadTask.class).setConstraints(constraints).setInputData(inputData).addTag("main").build();
        WorkManager.getInstance(context).beginWith(request).enqueue();
    }
}
