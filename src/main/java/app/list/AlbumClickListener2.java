/*
 * Forwards a row tap to the adapter's onAlbumClick callback with the AlbumData that albumList
 * holds at the position stored when the row was bound.
 */
package app.list;

import android.view.View;

import com.bravelor.app.data.beans.AlbumData;

public final class AlbumClickListener2 implements View.OnClickListener {
    public final AlbumAdapter2 adapter;
    public final int position;

    public AlbumClickListener2(AlbumAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter2 adapter = this.adapter;
        int position = this.position;

        AlbumData item = adapter.albumList.get(position);
        adapter.onAlbumClick.invoke(item);
    }
}
