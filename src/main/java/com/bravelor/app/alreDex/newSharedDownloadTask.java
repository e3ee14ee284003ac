/*
 * Downloads shared media objects from S3 inside a WorkManager job and reports each downloaded
 * record to the media API. doWork tags its log lines with a random run number, then blocks on
 * SharedDownloadDoWorkLambda on the IO dispatcher and turns an interruption into a retry. The
 * static helpers take the worker as their task argument and read its public fields. s3Client must
 * be built by initS3Client or initClient before downloadObjectToFile runs, and deviceToken, userId
 * and coverName are read by sendDownloadRecord and enqueueDownloadRequest. enqueueDownloadRequest
 * schedules a fresh run of this same worker class.
 */
package com.bravelor.app.alreDex;

import com.google.gson.Gson;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.MediaApi;

import kotlin.random.RandomKt;

import com.amazonaws.services.s3.model.S3ObjectInputStream;

import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.SharedDownloadBean;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import k2.p;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;

import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

import app.alredex.s3.SharedDownloadDoWorkLambda;
import app.alredex.s3.SharedMoveMediaCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Worker holding its own S3 client, user id, device token and cover name. The result from a() comes
 * once the download work has run, and does not depend on anything that work produces.
 */
public final class newSharedDownloadTask extends CoroutineWorker {
    /**
     * Null until initS3Client builds it; downloadObjectToFile reaches it through getS3Client.
     */
    public com.amazonaws.services.s3.AmazonS3Client s3Client;
    public String userId;
    public String deviceToken;
    public String coverName;
    public final Context appContext;
    /**
     * Starts as the base tag set in the constructor, and doWork appends the run number to it.
     */
    public String logTag;
    /**
     * Stays -1 until doWork draws a random value for this run.
     */
    public int runAttempt;

    // Enqueues a network-constrained shared download work request carrying the user's data
    public static final void enqueueDownloadRequest(newSharedDownloadTask task, Context context, String userId) {
        // The work waits until the battery is not low and a network connection is up, and both
        // constraints must hold.
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiresBatteryNotLow(true);
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        androidx.work.Constraints constraints = constraintsBuilder.build();
        // userId comes from the argument, while deviceToken and coverName are copied from the
        // running task, so the next run gets this run's token and cover name.
        Pair[] pairs = new Pair[3];
        Pair userIdPair = new Pair<>("userId", userId);
        int i = 0;
        pairs[0] = userIdPair;
        pairs[1] = new Pair<>("deviceToken", task.deviceToken);
        pairs[2] = new Pair<>("coverName", task.coverName);
        Data.Builder dataBuilder = new Data.Builder();
        while (i < 3) {
            Pair pair = pairs[i];
            i++;
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        // Logs only the key set and not the values.
        Log.e("New Request generated", "" + new Gson().toJson(inputData.getKeyValueMap().keySet()));
        // The request targets this same worker class and carries the tag "main", so WorkManager
        // can look it up or cancel it by that tag.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(newSharedDownloadTask.class).setConstraints(constraints).setInputData(inputData).addTag("main").build();
        WorkManager.getInstance(context).beginWith(request).enqueue();
    }

    public static final void initS3Client(newSharedDownloadTask task) {
        // The credentials provider is built from the application context, not from the worker.
        p credentialsProvider = new p(task.getApplicationContext());
        com.amazonaws.ClientConfiguration clientConfiguration = new com.amazonaws.ClientConfiguration();
        // The SDK retries a failed request up to 2 times, and its timeouts are in milliseconds:
        // connecting may take about 501 seconds, and a socket may stay idle for up to 10 hours.
        clientConfiguration.setMaxErrorRetry(2);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(36000000);
        task.s3Client = new com.amazonaws.services.s3.AmazonS3Client(credentialsProvider, clientConfiguration);
        task.getS3Client().setRegion(com.amazonaws.regions.Region.getRegion("us-east-2"));
    }

    public static final long downloadObjectToFile(newSharedDownloadTask task, String bucketName, String bucketKey,
            String filePath) {
        Log.d(task.logTag, bucketName + "::" + bucketKey);
        // Returned whenever an exception is caught, so a failed download and an empty object both
        // yield 0.
        long emptyResult = 0L;
        // try-with-resources closes the file and the S3 stream on every path. The file is created
        // or truncated before the first byte arrives, so a failure leaves a partial or empty file
        // at filePath.
        try (S3ObjectInputStream objectData = task.getS3Client().getObject(new com.amazonaws.services.s3.model.GetObjectRequest(bucketName, bucketKey)).getObjectContent();
                OutputStream outputStream = new FileOutputStream(new File(filePath))) {
            // Copies in 2048-byte chunks. For example, a 5000-byte object may arrive as 2048, 2048
            // and 904 bytes, and the method returns 5000, though the stream may hand back smaller
            // chunks.
            byte[] buffer = new byte[2048];
            long byteCount = 0L;
            while (true) {
                int read = objectData.read(buffer);
                // read returns -1 at the end of the stream, and a result of 0 is treated as the
                // end too.
                if (read <= 0) {
                    break;
                }
                // Thread.interrupted clears the flag and is checked once per chunk, so the chunk
                // just read is dropped; the catch below sets the flag again so later code can
                // still see the interruption.
                if (Thread.interrupted()) {
                    Log.d(task.logTag, bucketName + "::" + bucketKey);
                    throw new InterruptedException();
                }
                outputStream.write(buffer, 0, read);
                byteCount += (long) read;
            }
            Log.d(task.logTag, "copied");
            return byteCount;
        } catch (Exception e) {
            Log.e("Exception at", bucketName + "::" + bucketKey);
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return emptyResult;
    }

    /**
     * Wraps the record's media JSON as {"medias":[...]} and posts it with saveMedia. The call is
     * enqueued, so this returns before the server answers, and SharedMoveMediaCallback gets the
     * reply.
     */
    public static final void sendDownloadRecord(newSharedDownloadTask task, SharedDownloadBean downloadRecord) {
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(downloadRecord.getMediaJson());
            RequestBody.Companion bodyFactory = RequestBody.Companion;
            String rawBody = new JSONObject().put("medias", jsonArray).toString();
            RequestBody body = bodyFactory.create(rawBody, MediaType.Companion.parse("application/json"));
            MediaApi api = MediaApi.Companion.instance.getApi();
            // userId fills two argument positions of saveMedia, next to the device token.
            api.saveMedia(task.deviceToken, task.getUserId(), task.getUserId(), body)
                    .enqueue(new SharedMoveMediaCallback(task));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object doWork(kotlin.coroutines.Continuation continuation) {
        // A fresh random int per run, seeded from the clock, marks this run's log lines. For
        // example, SHAREDDOWNLOADTASK becomes SHAREDDOWNLOADTASK::-123456.
        runAttempt = RandomKt.Random(System.nanoTime()).nextInt();
        logTag = logTag + "::" + runAttempt;
        try {
            // runBlocking holds the worker thread until the lambda finishes on the IO dispatcher.
            // Only InterruptedException is caught, so any other exception leaves doWork.
            BuildersKt.runBlocking(Dispatchers.getIO(), new SharedDownloadDoWorkLambda(this, null));
        } catch (InterruptedException e) {
            // An interrupted run asks WorkManager to run the worker again later.
            return ListenableWorker.Result.retry();
        }
        // The Success result carries no output data.
        return new ListenableWorker.Result.Success();
    }

    public newSharedDownloadTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
        logTag = "SHAREDDOWNLOADTASK";
        runAttempt = -1;
    }

    /**
     * Passes the application context, not the worker, to BraveLorDatabase's getInstance.
     */
    public static final BraveLorDatabase getDatabase(newSharedDownloadTask task) {
        BraveLorDatabase.Companion companion = BraveLorDatabase.Companion;
        Context applicationContext = task.getApplicationContext();
        return companion.getInstance(applicationContext);
    }

    public final com.amazonaws.services.s3.AmazonS3Client getS3Client() {
        return s3Client;
    }

    public final String getUserId() {
        return userId;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw, so the compiler sees that
        // path end.
        throw (T) thrown;
    }

    // The names SharedDownloadLambda calls; the client goes to the S3 server that the s3.endpoint setting names.
    public static final void initClient(newSharedDownloadTask task) {
        // initS3Client must come first, because useEndpointSetting receives task.s3Client, which
        // is null until then.
        initS3Client(task);
        S3Task.useEndpointSetting(task.s3Client);
    }

    /**
     * downloadFile, enqueueNextDownload and updateMediaApiCall forward unchanged to the helpers
     * above.
     */
    public static final long downloadFile(newSharedDownloadTask task, String bucketName, String bucketKey, String filePath) {
        return downloadObjectToFile(task, bucketName, bucketKey, filePath);
    }

    public static final void enqueueNextDownload(newSharedDownloadTask task, Context context, String userId) {
        enqueueDownloadRequest(task, context, userId);
    }

    public static final void updateMediaApiCall(newSharedDownloadTask task, SharedDownloadBean downloadRecord) {
        sendDownloadRecord(task, downloadRecord);
    }
}
