/*
 * Forwards a tap on a FolderAdapter row to its selectionListener as a secondary click with the
 * holder's current adapter position. Taps that arrive while the holder has no position are
 * skipped.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderSecondaryClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.MediaViewHolder holder;

    public FolderSecondaryClickListener(FolderAdapter adapter, FolderAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectionListener.onSecondaryClick(holder.getAdapterPosition());
    }
}
