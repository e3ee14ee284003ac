package app.home.callbacks;

import android.net.Uri;

import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$importDocFiles$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final ArrayList<Uri> uris;
    public final DashboardActivity activity;

    public ImportDocFilesCoroutine(ArrayList<Uri> uris, DashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A new instance per call, so scope is set on the copy that d() reads.
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(uris, activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutine, Object otherCoroutine) {
        return ((ImportDocFilesCoroutine) create(coroutine, (kotlin.coroutines.Continuation) otherCoroutine)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) scope, new ImportDocFilesUiUpdate(uris, activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
