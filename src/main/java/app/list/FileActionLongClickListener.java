/*
 * Reports a long press on a FileActionAdapter row to the adapter's selectionListener with the
 * pressed view. It returns true, so the press is consumed and no ordinary click follows it.
 */
package app.list;

import android.view.View;

import app.gallery.SelectionListener;

public final class FileActionLongClickListener implements View.OnLongClickListener {
    public final FileActionAdapter adapter;
    public final FileActionAdapter.ImageViewHolder holder;

    public FileActionLongClickListener(FileActionAdapter adapter, FileActionAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SelectionListener listener = adapter.selectionListener;
        holder.getAdapterPosition();
        listener.onItemLongClick(v);
        return true;
    }
}
