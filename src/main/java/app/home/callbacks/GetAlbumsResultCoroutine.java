/*
 * Decides where the dashboard's albums come from. It sorts the activity's album list first. A
 * non-empty list is used as is: counts are refreshed, the default album is set, a task is posted
 * to the UI thread and the shared album is loaded. A null or empty list shows progress and sends a
 * fetchAlbums request whose reply goes to AlbumListCallback. Exceptions thrown while building the
 * JSON escape unchanged through sneakyThrow.
 */
package app.home.callbacks;

import android.app.Activity;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.api.MediaApi;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$getAlbums$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumsResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardActivity activity;

    public GetAlbumsResultCoroutine(DashboardActivity activity, kotlin.coroutines.Continuation<? super GetAlbumsResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetAlbumsResultCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        GetAlbumsResultCoroutine coroutine = new GetAlbumsResultCoroutine(this.activity, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Sorting runs before the emptiness check, so sortAlbums is also called when albumList
            // is null or empty.
            DashboardActivity.sortAlbums(this.activity);
            DashboardActivity dashboard = this.activity;
            ArrayList<AlbumData> arrayList = dashboard.albumList;
            // Null and size zero take the same branch, while a list holding even one album counts
            // as local data and skips the server.
            if (!(arrayList == null || arrayList.size() == 0)) {
                DashboardActivity.refreshAlbumCounts(this.activity);
                // refreshAlbumCounts and setDefaultAlbum run on the current thread. Only the task
                // built below is sent to the UI thread.
                DashboardActivity.setDefaultAlbum(this.activity);
                Activity uiActivity = this.activity;
                // runOnUiThread runs the task inline when already on the UI thread and posts it
                // otherwise. In the posted case loadSharedAlbum can run first.
                uiActivity.runOnUiThread(new androidx.activity.h_2(uiActivity, 4));
                this.activity.loadSharedAlbum();
            } else {
                // Nothing stored locally, so ask the server for the albums
                dashboard.showProgress();
                JSONObject jSONObject = new JSONObject();
                // The body is {"userId":...} as application/json, and the same id is also passed
                // as its own argument.
                jSONObject.put("userId", dashboard.getUserId());
                okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
                String json = jSONObject.toString();
                // Asynchronous: Unit is returned before the reply arrives, and nothing in this
                // method hides the progress shown above.
                MediaApi.Companion.instance.getApi().fetchAlbums(dashboard.authorizationHeader(), dashboard.getUserId(), bodyFactory.create(json, okhttp3.MediaType.Companion.parse("application/json"))).enqueue(new AlbumListCallback(dashboard));
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions such as JSONException pass through d(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
