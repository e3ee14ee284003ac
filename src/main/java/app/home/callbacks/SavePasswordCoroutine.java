/*
 * Saves a JSON object against the edited album in the local database. invokeSuspend serialises
 * jsonData and passes it, with the album identifier, to addPhotoToAlbum. Both the activity and the
 * JSON object are carried into each copy made by create and invoke. invoke runs the body at once
 * and returns Unit.
 */
package app.home.callbacks;

import com.bravelor.app.home.EditAlbumActivity;

import org.json.JSONObject;

import app.data.dao.AlbumRepository;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.EditAlbumActivity$savePassword$1", f = "EditAlbumActivity.kt", l = {}, m = "invokeSuspend")
public final class SavePasswordCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EditAlbumActivity activity;
    // Turned into text only when invokeSuspend runs, not at construction, so changes made to this
    // object before then are included.
    public final JSONObject jsonData;

    public SavePasswordCoroutine(EditAlbumActivity activity, JSONObject jsonData, kotlin.coroutines.Continuation<? super SavePasswordCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.jsonData = jsonData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SavePasswordCoroutine(this.activity, this.jsonData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SavePasswordCoroutine coroutine = new SavePasswordCoroutine(this.activity, this.jsonData, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlbumRepository albumRepository = this.activity.getDatabase().albumDao();
        String identifier = this.activity.getAlbum().getIdentifier();
        String json = this.jsonData.toString();
        // Only the database is written. No server request is sent and no UI is touched here.
        albumRepository.addPhotoToAlbum(identifier, json);
        return kotlin.Unit.INSTANCE;
    }
}
