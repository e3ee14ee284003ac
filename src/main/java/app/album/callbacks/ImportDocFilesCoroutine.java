package app.album.callbacks;

import android.net.Uri;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import java.util.ArrayList;

import app.media2.sm1;

/**
 * Outer step of document import: it keeps its scope and starts ImportDocsTask inside it.
 */
@ub.e_2(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$importDocFiles$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesCoroutine extends ub.h_2 implements yb.p {
    // Set by both b and invoke; d casts it to ic.x_2, so it must be set before d runs.
    public Object scope;
    public final ArrayList<Uri> docFiles;
    public final AlbumDetailsActivity activity;

    public ImportDocFilesCoroutine(ArrayList<Uri> arrayList, AlbumDetailsActivity albumDetailsActivity, sb.d_2<? super ImportDocFilesCoroutine> continuation) {
        super(continuation);
        this.docFiles = arrayList;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object value, sb.d_2<?> completion) {
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(this.docFiles, this.activity, (sb.d_2) completion);
        coroutine.scope = value;
        return (sb.d_2<pb.l_2>) (sb.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        sb.d_2 completion = (sb.d_2) continuation;
        ImportDocFilesCoroutine coroutine = new ImportDocFilesCoroutine(docFiles, activity, completion);
        coroutine.scope = scope;
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        // docFiles and activity are handed over unchanged; this step does no work of its own.
        p8.a_2.a((ic.x_2) this.scope, new ImportDocsTask(this.docFiles, this.activity, null));
        return pb.l_2.a;
    }
}
