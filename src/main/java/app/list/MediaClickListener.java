package app.list;

import android.view.View;

/** A tap on a MediaAdapter row: the row's MediaData goes to the adapter's onItemClick. */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int position;

    public MediaClickListener(MediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(adapter.mediaList.get(position));
    }
}
