/*
 * Click handler on the album organizer screen that removes one media item. It builds the item's
 * remote path from the user id, album id and identifier. It queues a one-time newDeleteTask work
 * request, tagged with the identifier and limited to a connected network and a battery that is not
 * low. It then posts a JSON delete request through MediaApi to DeleteMediaCallback2.instance and
 * launches DeleteMediaCoroutine on GlobalScope. These steps fire one after another without waiting
 * on each other.
 */
package app.album.callbacks;

import android.util.Log;
import android.view.View;

import androidx.work.Data;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.alreDex.newDeleteTask;
import com.bravelor.app.data.beans.MediaData;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.MediaApi;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

/**
 * Deletes one media item in three steps: it queues a background worker for the remote copy, calls
 * the deleteMedia API, then launches DeleteMediaCoroutine for the local side.
 */
public final class MediaDeleteClickListener implements View.OnClickListener {
    public final AlbumOrgActivity activity;
    public final MediaData media;
    public final int position;

    public MediaDeleteClickListener(AlbumOrgActivity albumOrgActivity, MediaData mediaData, int position) {
        this.activity = albumOrgActivity;
        this.media = mediaData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            AlbumOrgActivity activity = this.activity;
            MediaData media = this.media;
            int position = this.position;
            // The path has the shape prefix + userId + "/album-id-" + albumId + "/" + identifier.
            // For user 7, album 3 and item abc it ends in "7/album-id-3/abc". A null part is
            // written as the text "null".
            String serverPath = "bravelor-users-media/production/" + activity.getUserId() + "/album-id-" + media.getAlbumId() + "/"
                    + media.getIdentifier();
            androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
            constraintsBuilder.setRequiresBatteryNotLow(true);
            constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
            androidx.work.Constraints constraints = constraintsBuilder.build();
            kotlin.Pair[] pairs = new kotlin.Pair[3];
            kotlin.Pair pair = new kotlin.Pair<>("serverPathSrc", serverPath);
            int i = 0;
            pairs[0] = pair;
            String itemName = media.getItemName();
            pairs[1] = new kotlin.Pair<>("itemName", itemName);
            String thumbnailName = media.getThumbnailName();
            pairs[2] = new kotlin.Pair<>("thumbItemName", thumbnailName);
            Data.Builder dataBuilder = new Data.Builder();
            // Copies the three pairs, in order, into the Data builder. i advances before the put,
            // so the loop stops after pairs[2].
            while (i < 3) {
                kotlin.Pair entry = pairs[i];
                i++;
                dataBuilder.put((String) entry.getFirst(), entry.getSecond());
            }
            Data inputData = dataBuilder.build();
            Log.e("passing Data", androidx.activity.e_2.a("").append(new com.google.gson.Gson().toJson(inputData)).toString());
            // Background worker removes the remote copy once a network is available
            androidx.work.WorkRequest.Builder requestBuilder = (androidx.work.OneTimeWorkRequest.Builder) new androidx.work.OneTimeWorkRequest.Builder(newDeleteTask.class).setConstraints(constraints).setInputData(inputData);
            String identifier = media.getIdentifier();
            // A null identifier throws here, after the input Data is built but before anything is
            // enqueued.
            Intrinsics.checkNotNull(identifier);
            androidx.work.WorkRequest.Builder taggedBuilder = (androidx.work.OneTimeWorkRequest.Builder) requestBuilder.addTag(identifier);
            TimeUnit unit = TimeUnit.SECONDS;
            // A zero initial delay lets the request run as soon as its constraints are met.
            androidx.work.OneTimeWorkRequest deleteRequest = ((androidx.work.OneTimeWorkRequest.Builder) taggedBuilder.setInitialDelay(0L, unit)).build();
            // enqueue returns without waiting, and WorkManager keeps the request apart from this
            // screen's lifetime.
            androidx.work.WorkManager.getInstance(activity).enqueue(deleteRequest);
            JSONArray mediaIds = new JSONArray();
            mediaIds.put(media.getIdentifier());
            // The body is {"mediasId":[identifier],"userId":...}, a one-element array for this
            // single item.
            JSONObject jsonObject = new JSONObject().put("mediasId", mediaIds);
            jsonObject.put("userId", activity.getUserId());
            okhttp3.RequestBody.Companion requestBodyCompanion = okhttp3.RequestBody.Companion;
            String json = jsonObject.toString();
            okhttp3.RequestBody body = requestBodyCompanion.create(json, okhttp3.MediaType.Companion.parse("application/json"));
            // The user id fills both the second and the third argument. The reply goes to a shared
            // callback instance, not back to this listener.
            MediaApi.Companion.instance.getApi().deleteMedia(activity.getAccessToken(), activity.getUserId(), activity.getUserId(), body).enqueue(DeleteMediaCallback2.instance);
            // The coroutine starts right away, without waiting for the API reply or the worker. It
            // receives the activity, the item and the clicked position.
            p8.a_2.e(GlobalScope.INSTANCE, null, new DeleteMediaCoroutine(activity, media, position, null), 3);
        } catch (Throwable throwable) {
            // Checked exceptions, such as a JSONException from put, leave onClick unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
