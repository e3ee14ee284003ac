/*
 * Inner import step for picked document Uris. For each Uri it reads the display name from the
 * content resolver, creates a document MediaData for the album's identifier, and hands it with the
 * Uri to MediaActions.importDocument. It then reloads the album's selected rows through MediaDao
 * and keeps those whose offline path contains a fixed marker. Finally it posts two UI-thread
 * tasks: one replaces docItems and runs RunnableAction, and the next is built from the Uri list.
 * All the work happens synchronously inside invokeSuspend.
 */
package app.album.callbacks;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.dao.MediaDao;
import app.dialogs.MediaActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Imports each picked document into the current album, then rebuilds activity.docItems and
 * posts the UI updates.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$importDocFiles$1$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList<Uri> docFiles;
    public final AlbumDetailsActivity activity;

    public ImportDocsTask(ArrayList<Uri> arrayList, AlbumDetailsActivity albumDetailsActivity, kotlin.coroutines.Continuation<? super ImportDocsTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.docFiles = arrayList;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create drops the scope value, since the body never reads it.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ImportDocsTask(this.docFiles, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        ImportDocsTask importDocsTask = new ImportDocsTask(docFiles, activity, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        importDocsTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterator it = this.docFiles.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            AlbumDetailsActivity albumDetailsActivity = this.activity;
            Context context = albumDetailsActivity;
            // Read the file's display name from the content provider
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            Intrinsics.checkNotNull(query);
            String string;
            try {
                // The result of moveToFirst is not checked. A Uri with no row, or with no
                // _display_name column (index -1), makes getString throw, and the finally block
                // still closes the cursor.
                int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                string = query.getString(columnIndex);
            } finally {
                query.close();
            }
            MediaData.Companion companion = MediaData.Companion;
            String identifier = albumDetailsActivity.getAlbum().getIdentifier();
            // A null album identifier throws before any document for this Uri is created.
            Intrinsics.checkNotNull(identifier);
            MediaData newDocMedia = companion.getNewDocMedia(string, identifier);
            // Each document is imported before the next Uri is queried, so one failure stops the
            // remaining Uris.
            MediaActions.instance.importDocument(albumDetailsActivity, newDocMedia, uri);
        }
        AlbumDetailsActivity albumActivity = this.activity;
        MediaDao mediaDao = albumActivity.getDatabase().mediaDao();
        String albumIdentifier = albumActivity.getAlbum().getIdentifier();
        Intrinsics.checkNotNull(albumIdentifier);
        // The database is read again after all imports, so the list reflects every selected row of
        // the album, including the ones written above.
        MediaData[] selectedByAlbumId = mediaDao.getSelectedByAlbumId(albumIdentifier);
        // docItems is refilled on the UI thread from the album's selected rows; entries with a
        // null offlinePath are dropped.
        final ArrayList<MediaData> docs = new ArrayList<>();
        for (MediaData mediaData : selectedByAlbumId) {
            if (mediaData.getOfflinePath() != null) {
                String offlinePath = mediaData.getOfflinePath();
                Intrinsics.checkNotNull(offlinePath);
                // This is a case-sensitive substring test, because ignoreCase is false.
                if (StringsKt.contains(offlinePath, "nkmedia", false)) {
                    docs.add(mediaData);
                }
            }
        }
        // Runs even when docFiles is empty: docItems is still rebuilt and both runnables are
        // posted.
        albumActivity.runOnUiThread(() -> {
            // clear and addAll run inside the same UI-thread task, so no other UI-thread work sees
            // docItems empty between them.
            albumActivity.docItems.clear();
            albumActivity.docItems.addAll(docs);
            new RunnableAction(albumActivity, 0).run();
        });
        Activity hostActivity = this.activity;
        ArrayList<Uri> importedFiles = this.docFiles;
        // This task is posted after the rebuild task, so on the main looper it runs after docItems
        // has been refilled.
        hostActivity.runOnUiThread(new e0.e_2(hostActivity, importedFiles, 1));
        return kotlin.Unit.INSTANCE;
    }
}
