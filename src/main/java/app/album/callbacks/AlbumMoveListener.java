/*
 * Reacts to a move in the album's media list. It collects every media id in the list's current
 * order, passes the list to qb.g_2.m, and then gives it to SetMediaIdsCoroutine, which writes the
 * ids back onto the list and into the database.
 */
package app.album.callbacks;

import android.util.Log;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.MediaData;
import app.gallery.OnItemRangeChangedListener;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.GlobalScope;

public final class AlbumMoveListener implements OnItemRangeChangedListener {
    public final AlbumDetailsActivity activity;

    public AlbumMoveListener(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // The from and to positions are only logged, so the order that gets persisted is whatever
        // mediaList already holds.
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        Log.e("positiongs", "From:" + i + " To:" + i2);
        // Collect the current ids, sort them and hand them out again in the new order
        ArrayList<Integer> list = new ArrayList<>();
        for (MediaData data : albumDetailsActivity.mediaList) {
            Log.e("Media ID", String.valueOf(data.getId()));
            Integer id = data.getId();
            // A media entry without an id throws NullPointerException here and abandons the whole
            // update.
            Objects.requireNonNull(id);
            list.add(id);
        }
        qb.g_2.m(list);
        p8.a_2.e(GlobalScope.INSTANCE, null, new SetMediaIdsCoroutine(albumDetailsActivity, list, null), 3);
    }
}
