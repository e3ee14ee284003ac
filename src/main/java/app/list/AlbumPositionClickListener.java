/*
 * Click handler for an AlbumOrganiseAdapter tile; it passes only the bind-time position, boxed as
 * an Integer, to the adapter's onItemClick.
 */
package app.list;

import android.view.View;

public final class AlbumPositionClickListener implements View.OnClickListener {

    public final AlbumOrganiseAdapter adapter;
    public final int position;

    public AlbumPositionClickListener(AlbumOrganiseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClick.invoke(position);
    }
}
