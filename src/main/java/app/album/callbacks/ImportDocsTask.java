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
import app.media2.sm1;

/**
 * Imports each picked document into the current album, then rebuilds activity.selectedMedia and
 * posts the UI updates.
 */
@ub.e_2(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$importDocFiles$1$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ImportDocsTask extends ub.h_2 implements yb.p {
    public final ArrayList<Uri> docFiles;
    public final AlbumDetailsActivity activity;

    public ImportDocsTask(ArrayList<Uri> arrayList, AlbumDetailsActivity albumDetailsActivity, sb.d_2<? super ImportDocsTask> continuation) {
        super(continuation);
        this.docFiles = arrayList;
        this.activity = albumDetailsActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new ImportDocsTask(this.docFiles, this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        sb.d_2 completion = (sb.d_2) continuation;
        ImportDocsTask importDocsTask = new ImportDocsTask(docFiles, activity, completion);
        pb.l_2 unit = pb.l_2.a;
        importDocsTask.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        Iterator it = this.docFiles.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            AlbumDetailsActivity albumDetailsActivity = this.activity;
            Context context = albumDetailsActivity;
            // Read the file's display name from the content provider
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            v9.a_2.c(query);
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            String string = query.getString(columnIndex);
            query.close();
            MediaData.Companion companion = MediaData.Companion;
            String identifier = albumDetailsActivity.getAlbum().getIdentifier();
            v9.a_2.c(identifier);
            // Each document is tied to the album's identifier, so every file in docFiles lands in
            // the same album.
            MediaData newDocMedia = companion.getNewDocMedia(string, identifier);
            MediaActions.instance.importDocument(albumDetailsActivity, newDocMedia, uri);
        }
        AlbumDetailsActivity albumActivity = this.activity;
        MediaDao mediaDao = albumActivity.getDatabase().mediaDao();
        String albumIdentifier = albumActivity.getAlbum().getIdentifier();
        v9.a_2.c(albumIdentifier);
        MediaData[] selectedByAlbumId = mediaDao.getSelectedByAlbumId(albumIdentifier);
        // selectedMedia is cleared and refilled from the album's selected rows; entries with a
        // null offlinePath are dropped.
        albumActivity.selectedMedia.clear();
        for (MediaData mediaData : selectedByAlbumId) {
            if (mediaData.getOfflinePath() != null) {
                String offlinePath = mediaData.getOfflinePath();
                v9.a_2.c(offlinePath);
                // Only entries whose offlinePath passes the "nkmedia" check are kept.
                if (gc.o_2.z(offlinePath, "nkmedia")) {
                    albumActivity.selectedMedia.add(mediaData);
                }
            }
        }
        // Runs even when docFiles is empty: selectedMedia is still rebuilt and both runnables are
        // posted.
        albumActivity.runOnUiThread(new RunnableAction(albumActivity, 0));
        Activity hostActivity = this.activity;
        ArrayList<Uri> importedFiles = this.docFiles;
        hostActivity.runOnUiThread(new e0.e_2(hostActivity, importedFiles, 1));
        return pb.l_2.a;
    }
}
