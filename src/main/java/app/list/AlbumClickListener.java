/*
 * Click handler for one AlbumAdapter row. It reads the AlbumData at the stored position from the
 * adapter's array at click time and passes it to onItemClick.
 */
package app.list;

import android.view.View;

public final class AlbumClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClick.invoke(adapter.albums[position]);
    }
}
