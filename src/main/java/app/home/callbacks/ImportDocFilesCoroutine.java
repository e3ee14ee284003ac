package app.home.callbacks;

import android.net.Uri;

import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$importDocFiles$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesCoroutine extends ub.h_2 implements yb.p {
    public Object scope;
    public final ArrayList<Uri> uris;
    public final DashboardActivity activity;

    public ImportDocFilesCoroutine(ArrayList<Uri> uris, DashboardActivity activity, sb.d_2 continuation) {
        super(continuation);
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public final sb.d_2 b(Object value, sb.d_2 completion) {
        // A new instance per call, so scope is set on the copy that d() reads.
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(uris, activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutine, Object otherCoroutine) {
        return ((ImportDocFilesCoroutine) b(coroutine, (sb.d_2) otherCoroutine)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        p8.a_2.a((ic.x_2) scope, new ImportDocFilesUiUpdate(uris, activity, null));
        return pb.l_2.a;
    }
}
