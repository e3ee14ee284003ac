package app.list;

import android.view.View;

/**
 * Forwards a tap to the adapter's selection listener as a secondary click, reading the index at
 * tap time.
 */
public final class FolderSecondaryClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.MediaViewHolder holder;

    public FolderSecondaryClickListener(FolderAdapter adapter, FolderAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectionListener.onSecondaryClick(holder.getAdapterPosition());
    }
}
