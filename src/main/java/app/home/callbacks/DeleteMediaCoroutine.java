/*
 * Removes each media item the database holds for the album being edited, then hands the album
 * itself on for removal. For each item it deletes the local file and thumbnail when their paths
 * are set, deletes the database row and queues a WorkManager job that carries the server path and
 * file names. After the loop, one HTTP request lists every removed identifier. Last, a
 * RemoveAlbumCoroutine is passed on with GlobalScope. invoke runs all of this synchronously on the
 * caller's thread.
 */
package app.home.callbacks;

import android.util.Log;

import androidx.work.Data;

import app.api.MediaApi;
import app.base.BaseActivity;

import com.bravelor.app.alreDex.newDeleteTask;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.EditAlbumActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$deleteMediaFromAlbum$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The album screen that supplies the database, album, user id and authorization header read by
    // the body.
    public final EditAlbumActivity activity;

    public DeleteMediaCoroutine(EditAlbumActivity activity, kotlin.coroutines.Continuation<? super DeleteMediaCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteMediaCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        DeleteMediaCoroutine coroutine = new DeleteMediaCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean pathEmpty;
            ResultKt.throwOnFailure(obj);
            // The whole list is fetched before anything is deleted. Removing rows inside the loop
            // therefore does not change the array being walked.
            MediaData[] mediaList = this.activity.getDatabase().mediaDao().getByAlbumId(this.activity.getAlbum().getIdentifier());
            int length = mediaList.length;
            int i = 0;
            while (i < length) {
                MediaData mediaData = mediaList[i];
                CharSequence offlinePath = mediaData.getOfflinePath();
                // A null or empty path means no local copy. For example "" gives pathEmpty true
                // and skips the delete, while a one-character path gives false and deletes.
                if (offlinePath == null || offlinePath.length() == 0) {
                    pathEmpty = true;
                } else {
                    pathEmpty = false;
                }
                if (!pathEmpty) {
                    File file = new File(mediaData.getOfflinePath());
                    file.length();
                    // File.delete returns false rather than throwing when the file is already
                    // gone, and the result is not checked, so a missing file does not stop the
                    // loop.
                    file.delete();
                }
                CharSequence offline_thumb_path = mediaData.getOffline_thumb_path();
                // The same null-or-empty test as above, written inline for the thumbnail path.
                if (!(offline_thumb_path == null || offline_thumb_path.length() == 0)) {
                    File thumbFile = new File(mediaData.getOffline_thumb_path());
                    thumbFile.length();
                    thumbFile.delete();
                }
                // The row goes whether or not the files existed, and before the server job is
                // queued. The device drops the item even if the remote delete never runs.
                this.activity.getDatabase().mediaDao().deleteByIdentifier(mediaData.getIdentifier());
                BaseActivity baseActivity = this.activity;
                // For example, user "u1", album "a7" and media "m3" give
                // "bravelor-users-media/production/u1/album-id-a7/m3".
                String str = "bravelor-users-media/production/" + baseActivity.getUserId() + "/album-id-" + mediaData.getAlbumId() + '/' + mediaData.getIdentifier();
                // WorkManager holds the job until both conditions hold: battery not low and a
                // connected network.
                androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
                constraintsBuilder.setRequiresBatteryNotLow(true);
                constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
                androidx.work.Constraints constraints = constraintsBuilder.build();
                // These three entries become the job's input: the server path built above, the
                // item's file name and the thumbnail's file name.
                kotlin.Pair[] pairs = {new kotlin.Pair<>("serverPathSrc", str), new kotlin.Pair<>("itemName", mediaData.getItemName()), new kotlin.Pair<>("thumbItemName", mediaData.getThumbnailName())};
                Data.Builder builder = new Data.Builder();
                int pairCount = pairs.length;
                int pairIndex = 0;
                while (pairIndex < pairCount) {
                    kotlin.Pair pair = pairs[pairIndex];
                    pairIndex++;
                    builder.put((String) pair.getFirst(), pair.getSecond());
                }
                Data inputData = builder.build();
                Log.e("passing Data", androidx.activity.e_2.a("").append(new com.google.gson.Gson().toJson(inputData)).toString());
                TimeUnit unit = TimeUnit.SECONDS;
                // Background job that removes the file from the server once a network is available
                androidx.work.OneTimeWorkRequest deleteRequest = new androidx.work.OneTimeWorkRequest.Builder(newDeleteTask.class).setConstraints(constraints).setInputData(inputData).addTag(mediaData.getIdentifier()).setInitialDelay(0L, unit).build();
                androidx.work.WorkManager.getInstance(this.activity).enqueue(deleteRequest);
                i++;
            }
            // An album with no media sends no request. With three items, mediasId becomes a
            // three-element array of their identifiers in list order.
            if (!(mediaList.length == 0)) {
                JSONArray jSONArray = new JSONArray();
                int mediaCount = mediaList.length;
                int index = 0;
                while (index < mediaCount) {
                    MediaData removedMedia = mediaList[index];
                    index++;
                    jSONArray.put(removedMedia.getIdentifier());
                }
                // The body is {"mediasId":[...],"userId":...}, sent as application/json. The user
                // id is also passed twice as separate arguments.
                JSONObject jSONObject = new JSONObject().put("mediasId", jSONArray);
                jSONObject.put("userId", this.activity.getUserId());
                okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
                String json = jSONObject.toString();
                // enqueue is asynchronous, so the loop's local deletions are final before any
                // reply reaches MediaDeleteCallback.
                MediaApi.Companion.instance.getApi().deleteMedia(this.activity.authorizationHeader(), this.activity.getUserId(), this.activity.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new MediaDeleteCallback());
            }
            // Reached for empty and non-empty albums alike, so album removal follows even when
            // there were no media to delete.
            p8.a_2.e(GlobalScope.INSTANCE, null, new RemoveAlbumCoroutine(this.activity, null), 3);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            // The caught throwable is rethrown itself, not wrapped, whether it is checked or
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
