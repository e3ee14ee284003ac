package app.home.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.dialogs.MediaActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.DashboardActivity$importDocFiles$1$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocFilesUiUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList<Uri> uris;
    public final DashboardActivity activity;

    public ImportDocFilesUiUpdate(ArrayList<Uri> uris, DashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ImportDocFilesUiUpdate(uris, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportDocFilesUiUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        for (Uri docFile : uris) {
            Context context = activity;
            Intrinsics.checkNotNullExpressionValue(docFile, "docFile");
            Cursor cursor = context.getContentResolver().query(docFile, null, null, null, null);

            Intrinsics.checkNotNull(cursor);
            String fileName;
            try {
                // "_display_name" is OpenableColumns.DISPLAY_NAME; only the first row is read.
                int i = cursor.getColumnIndex("_display_name");
                cursor.moveToFirst();
                fileName = cursor.getString(i);
            } finally {
                cursor.close();
            }
            Intrinsics.checkNotNullExpressionValue(fileName, "returnCursor.getString(nameIndex)");

            // Every document goes to the default album, whichever album was open.
            String identifier = activity.getDefaultAlbum().getIdentifier();
            Intrinsics.checkNotNull(identifier);
            MediaData newDoc = MediaData.Companion.getNewDocMedia(fileName, identifier);
            MediaActions.instance.addDocument(activity, newDoc, docFile);
        }

        // Counts refresh once after the whole batch. The uris go along so the completion step can
        // use the file count.
        DashboardActivity.refreshAlbumCounts(activity);
        activity.runOnUiThread(new ImportDocsCompletionRunnable(activity, uris));
        return kotlin.Unit.INSTANCE;
    }
}
