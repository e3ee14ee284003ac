/*
 * Saves one media entry's metadata through the media API inside a WorkManager job. doWork blocks
 * on UploadWork on the IO dispatcher and turns any exception into a retry. The static helpers take
 * the worker as task and read its fields: s3Client exists only after initS3Client, and uploadMedia
 * posts with deviceToken and userId. The instance methods at the end forward to the static ones
 * for callers that hold the worker.
 */
package com.bravelor.app.alreDex;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.MediaApi;

import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.MediaData;


import com.amazonaws.ClientConfiguration;

import k2.p;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import workers.UploadMediaCallback;
import app.alredex.s3.UploadWork;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Worker that saves one media entry through MediaApi. Its result waits for the upload, and a failed
 * upload is tried again later.
 */
public final class newUploadTask extends CoroutineWorker {
    /**
     * Null until initS3Client(this) or initS3Client() runs.
     */
    public com.amazonaws.services.s3.AmazonS3Client s3Client;
    public String userId;
    public String deviceToken;

    public static final void initS3Client(newUploadTask task) {
        p credentialsProvider = new p(task.getApplicationContext());
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Same client settings as the shared download worker, given in milliseconds: up to 2 SDK
        // retries, a 501-second connect timeout and a 10-hour socket timeout.
        clientConfiguration.setMaxErrorRetry(2);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(36000000);
        task.s3Client = new com.amazonaws.services.s3.AmazonS3Client(credentialsProvider, clientConfiguration);
        task.getS3Client().setRegion(com.amazonaws.regions.Region.getRegion("us-east-2"));
    }

    public static final void uploadMedia(newUploadTask task, MediaData media) {
        try {
            JSONArray jsonArray = new JSONArray();
            MediaData.Companion companion = MediaData.Companion;
            Context applicationContext = task.getApplicationContext();
            // MediaData's companion builds the media JSON with the application context, and it is
            // wrapped as {"medias":[...]}.
            jsonArray.put(companion.getMediaJson(applicationContext, media));
            RequestBody.Companion bodyFactory = RequestBody.Companion;
            String rawBody = new JSONObject().put("medias", jsonArray).toString();
            RequestBody body = bodyFactory.create(rawBody, MediaType.Companion.parse("application/json"));
            MediaApi api = MediaApi.Companion.instance.getApi();
            String deviceToken = task.deviceToken;
            String userId = task.userId;
            // The call is enqueued, so uploadMedia returns before the server answers, and
            // UploadMediaCallback receives the reply for this worker.
            api.saveMedia(deviceToken, userId, userId, body).enqueue(new UploadMediaCallback(task));
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object doWork(kotlin.coroutines.Continuation continuation) {
        // UploadWork rethrows what made the upload fail.
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new UploadWork(this, null));
        } catch (Exception e) {
            return ListenableWorker.Result.retry();
        }
        return new ListenableWorker.Result.Success();
    }

    public newUploadTask(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static final BraveLorDatabase getDatabase(newUploadTask task) {
        BraveLorDatabase.Companion companion = BraveLorDatabase.Companion;
        Context applicationContext = task.getApplicationContext();
        return companion.getInstance(applicationContext);
    }

    public final com.amazonaws.services.s3.AmazonS3Client getS3Client() {
        return s3Client;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }

    // The names UploadWork calls; the client goes to the S3 server that the s3.endpoint setting names.
    public final void initS3Client() {
        // Order matters: useEndpointSetting receives s3Client, which initS3Client(this) has just
        // set.
        initS3Client(this);
        S3Task.useEndpointSetting(s3Client);
    }

    public final BraveLorDatabase getDatabase() {
        return getDatabase(this);
    }

    public final void uploadMedia(MediaData media) {
        uploadMedia(this, media);
    }
}
