/*
 * Runs on the UI thread after a media item is dropped in AlbumOrgActivity, and acts on the item at
 * the view holder's current adapter position. It scans albumList for entries whose identifier
 * equals searchKeyword. For each match, displayMode 1 launches StartMovingCoroutine with a
 * one-item list holding that media. Any other mode redraws the row and launches
 * StartCopyingCoroutine for the album that findMatchingAlbum returns. Selection mode is re-enabled
 * at the end in every case, including when mediaList is empty or no album matches.
 */
package app.album.callbacks;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import launcher.CoroutineLauncher;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class CopyMediaRunnable implements Runnable {
    public final RecyclerView.ViewHolder viewHolder;
    public final AlbumOrgActivity activity;

    @Override
    public final void run() {
        AlbumOrgActivity albumOrgActivity = this.activity;
        RecyclerView.ViewHolder holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(albumOrgActivity, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        // The position is read when the runnable runs, not when the drop happened, so it reflects
        // any adapter changes made in between.
        int position = holder.getAdapterPosition();
        String str = albumOrgActivity.searchKeyword;
        ArrayList<MediaData> arrayList = albumOrgActivity.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // An empty mediaList skips the whole search, and only enableSelection runs.
        if (arrayList.size() > 0) {
            ArrayList<AlbumData> arrayList2 = albumOrgActivity.albumList;
            Intrinsics.checkNotNull(arrayList2);
            Iterator<AlbumData> it = arrayList2.iterator();
            while (it.hasNext()) {
                AlbumData next = it.next();
                // This is a case-sensitive match against searchKeyword, which
                // AlbumOrgItemClickListener sets when a real album row is tapped.
                if (StringsKt.equals(next.getIdentifier(), str, false)) {
                    if (albumOrgActivity.displayMode == 1) {
                        albumOrgActivity.showProgress();
                        ArrayList<MediaData> arrayList3 = albumOrgActivity.mediaList;
                        MediaData mediaData = null;
                        if (arrayList3 != null) {
                            mediaData = arrayList3.get(position);
                        }
                        // The move coroutine receives both a one-element list and the single item
                        // with its position.
                        ArrayList arrayList4 = new ArrayList();
                        Intrinsics.checkNotNull(mediaData);
                        arrayList4.add(mediaData);
                        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, new StartMovingCoroutine(albumOrgActivity, arrayList4, mediaData, position, null), 3);

                    } else {
                        // The dropped row is redrawn before the copy starts, so it is refreshed
                        // while the copy runs.
                        albumOrgActivity.getAdapter().notifyItemChanged(position);
                        Log.e("start", "Copying");
                        albumOrgActivity.showProgress();
                        AlbumData findMatchingAlbum = albumOrgActivity.findMatchingAlbum();
                        // The holder starts with an empty list and is shared with
                        // StartCopyingCoroutine.
                        final ObjectRef pVar = new ObjectRef<>();
                        pVar.element = new ArrayList();
                        // No copy coroutine is launched when findMatchingAlbum returns null.
                        if (findMatchingAlbum != null) {
                            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, new StartCopyingCoroutine(albumOrgActivity, position, pVar, findMatchingAlbum, null), 3);

                        }
                    }
                }
            }
        }
        albumOrgActivity.enableSelection();
    }

    public CopyMediaRunnable(AlbumOrgActivity albumOrgActivity, RecyclerView.ViewHolder holder) {
        this.activity = albumOrgActivity;
        this.viewHolder = holder;
    }
}
