/*
 * Outer coroutine body for importing picked documents. It keeps the receiver it is started with.
 * When run, it passes that scope and a new ImportDocsTask, carrying the same Uri list and
 * activity, to p8.a_2.a. create and invoke each build a fresh copy bound to the given scope, and
 * invoke also runs that copy's body at once.
 */
package app.album.callbacks;

import android.net.Uri;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import java.util.ArrayList;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$importDocFiles$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by both create and invoke; invokeSuspend casts it to CoroutineScope, so it must be set before invokeSuspend runs.
    public Object scope;
    public final ArrayList<Uri> docFiles;
    public final AlbumDetailsActivity activity;

    public ImportDocFilesCoroutine(ArrayList<Uri> arrayList, AlbumDetailsActivity albumDetailsActivity, kotlin.coroutines.Continuation<? super ImportDocFilesCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.docFiles = arrayList;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(this.docFiles, this.activity, (kotlin.coroutines.Continuation) completion);
        coroutine.scope = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(docFiles, activity, completion);
        coroutine.scope = scope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's own return value is ignored, so callers always receive Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any import work starts.
        ResultKt.throwOnFailure(result);
        // The inner task gets a null continuation and is built fresh from this coroutine's Uri
        // list and activity.
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) this.scope, new ImportDocsTask(this.docFiles, this.activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
