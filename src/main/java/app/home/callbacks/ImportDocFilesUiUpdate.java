package app.home.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.media2.sm1;
import app.dialogs.MediaActions;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$importDocFiles$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesUiUpdate extends ub.h_2 implements yb.p {
    public final ArrayList<Uri> uris;
    public final DashboardActivity activity;

    public ImportDocFilesUiUpdate(ArrayList<Uri> uris, DashboardActivity activity, sb.d_2 continuation) {
        super(continuation);
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public final sb.d_2 b(Object obj, sb.d_2 completion) {
        return new ImportDocFilesUiUpdate(uris, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportDocFilesUiUpdate) b(obj, (sb.d_2) obj2)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);

        for (Uri docFile : uris) {
            Context context = activity;
            v9.a_2.g(docFile, "docFile");
            Cursor cursor = context.getContentResolver().query(docFile, null, null, null, null);

            v9.a_2.c(cursor);
            // "_display_name" is OpenableColumns.DISPLAY_NAME; only the first row is read.
            int i = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            String fileName = cursor.getString(i);
            cursor.close();
            v9.a_2.g(fileName, "returnCursor.getString(nameIndex)");

            // Every document goes to the default album, whichever album was open.
            String identifier = activity.getDefaultAlbum().getIdentifier();
            v9.a_2.c(identifier);
            MediaData newDoc = MediaData.Companion.getNewDocMedia(fileName, identifier);
            MediaActions.instance.addDocument(activity, newDoc, docFile);
        }

        // Counts refresh once after the whole batch. The uris go along so the completion step can
        // use the file count.
        DashboardActivity.refreshAlbumCounts(activity);
        activity.runOnUiThread(new ImportDocsCompletionRunnable(activity, uris));
        return pb.l_2.a;
    }
}
