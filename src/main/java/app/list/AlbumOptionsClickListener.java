/*
 * Forwards a tap on a row's options icon to the adapter's onOptionsClick callback, passing the
 * AlbumData found in albumList at the position stored at bind time.
 */
package app.list;

import android.view.View;

import com.bravelor.app.data.beans.AlbumData;

public final class AlbumOptionsClickListener implements View.OnClickListener {
    public final AlbumAdapter2 adapter;
    public final int position;

    public AlbumOptionsClickListener(AlbumAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter2 adapter = this.adapter;
        int position = this.position;

        AlbumData item = adapter.albumList.get(position);
        adapter.onOptionsClick.invoke(item);
    }
}
