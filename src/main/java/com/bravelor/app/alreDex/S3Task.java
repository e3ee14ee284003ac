package com.bravelor.app.alreDex;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.api.MediaApi;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.DeleteMediaResp;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import k2.p;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the cloud workers share (their bodies are in app/alredex/s3): the S3 client, the user's id and token, the
 * database, and the backend calls that follow a copy, move or upload.
 */
public abstract class S3Task extends CoroutineWorker {
    public AmazonS3Client s3Client;
    public String userId;
    public String deviceToken;

    public S3Task(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Same client settings and fixed us-east-2 region as newUploadTask. Each call replaces s3Client. */
    public final void initS3Client() {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(2);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(36000000);
        s3Client = new AmazonS3Client(new p(getApplicationContext()), clientConfiguration);
        s3Client.setRegion(Region.getRegion("us-east-2"));
        useEndpointSetting(s3Client);
    }

    /** The system property s3.endpoint points the client at another S3 server, with path-style access. */
    public static void useEndpointSetting(AmazonS3Client client) {
        String endpoint = System.getProperty("s3.endpoint");
        if (endpoint != null) {
            client.setEndpoint(endpoint);
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
    }

    public final BraveLorDatabase getDatabase() {
        return BraveLorDatabase.Companion.getInstance(getApplicationContext());
    }

    public static BraveLorDatabase getDatabase(S3Task task) {
        return task.getDatabase();
    }

    private static RequestBody json(JSONObject body) {
        return RequestBody.Companion.create(body.toString(), MediaType.Companion.parse("application/json"));
    }

    /** Saves the media record on the backend ({"medias":[media]}); the callback gets the server's id. */
    public final void saveMedia(JSONObject media, Callback<RespCreateMediaBean[]> callback) throws JSONException {
        RequestBody body = json(new JSONObject().put("medias", new JSONArray().put(media)));
        MediaApi.Companion.instance.getApi().saveMedia(deviceToken, userId, userId, body).enqueue(callback);
    }

    /** After a move: the backend deletes the record of the item that was moved away. */
    public final void sendMoveRequest(String sourceIdentifier) throws JSONException {
        RequestBody body = json(new JSONObject().put("mediasId", new JSONArray().put(sourceIdentifier)).put("userId", userId));
        MediaApi.Companion.instance.getApi().deleteMedia(deviceToken, userId, userId, body).enqueue(new Callback<DeleteMediaResp>() {
            @Override
            public void onResponse(Call<DeleteMediaResp> call, Response<DeleteMediaResp> response) {
                Log.d("SAFE>>moved", sourceIdentifier + "::" + response.code());
            }

            @Override
            public void onFailure(Call<DeleteMediaResp> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
