package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$getAlbumsNSetCounts$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class AlbumCountsFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final DashboardActivity activity;

    public AlbumCountsFetcher(DashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // A new instance per call, so the scope stored here is never shared between runs.
        AlbumCountsFetcher fetcher = new AlbumCountsFetcher(activity, completion);
        fetcher.scope = obj;
        return fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumCountsFetcher) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        p8.a_2.a((kotlinx.coroutines.CoroutineScope) scope, new AlbumCountsUiUpdate(activity, null));
        return kotlin.Unit.INSTANCE;
    }
}
