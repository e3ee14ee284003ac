/*
 * Coroutine body that inserts two albums, "Default Album" and "Card & Ids", into the local
 * database. It then reads back all albums, turns each into JSON under an "albums" array, and posts
 * that to saveAlbums with the activity's authorization header and user id. CreateAlbumCallback
 * handles the reply. As with the other suspend lambdas, invoke builds a copy carrying the new
 * continuation and runs invokeSuspend on it immediately.
 */
package app.register;

import android.util.Log;

import app.api.MediaApi;
import app.media2.ResultUtils;
import kotlin.Unit;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.splashnSecurity.RegisterActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.bravelor.app.splashnSecurity.RegisterActivity$CreateDefaultAlbums$1", f = "RegisterActivity.kt", l = {}, m = "invokeSuspend")
public final class DefaultAlbumsCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterActivity $activity;

    public DefaultAlbumsCreator(RegisterActivity registerActivity, Continuation<? super DefaultAlbumsCreator> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = registerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DefaultAlbumsCreator(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DefaultAlbumsCreator creator = new DefaultAlbumsCreator(this.$activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            this.$activity.getDatabase().albumDao().insertAlbum(AlbumData.Companion.getNewAlbum(this.$activity, "Default Album", true, ""));
            this.$activity.getDatabase().albumDao().insertAlbum(AlbumData.Companion.getNewAlbum(this.$activity, "Card & Ids", true, ""));
            // The read-back returns every album row, so rows that existed before the two inserts
            // are also sent.
            AlbumData[] albums = this.$activity.getDatabase().albumDao().getAlbums();
            Log.e("braveLor_debug", androidx.activity.e_2.a("Table Size: ").append(albums.length).toString());
            JSONArray jSONArray = new JSONArray();
            for (AlbumData album : albums) {
                jSONArray.put(AlbumData.Companion.getAlbumJson(this.$activity, album));
            }
            // For the two new albums alone, this yields {"albums":[first,second]}, where each
            // element is what getAlbumJson built for that album.
            String albumsJson = new JSONObject().put("albums", jSONArray).toString();
            RequestBody.Companion factory = RequestBody.Companion;
            // Retrofit's enqueue is asynchronous, so this returns Unit before the server answers.
            MediaApi.Companion.instance.getApi().saveAlbums(this.$activity.authorizationHeader(), this.$activity.getUserId(), factory.create(albumsJson, MediaType.Companion.parse("application/json"))).enqueue(new CreateAlbumCallback(this.$activity));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Database and JSON exceptions leave unchanged through sneakyThrow, so the inserts
            // already done stay in place.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
