/*
 * Passes a tap to the FileActionAdapter's selectionListener as a primary click, with the holder's
 * adapter position read at tap time. Taps that arrive while the holder has no position are
 * ignored.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileActionPrimaryClickListener implements View.OnClickListener {
    public final FileActionAdapter adapter;
    public final FileActionAdapter.ImageViewHolder holder;

    public FileActionPrimaryClickListener(FileActionAdapter adapter, FileActionAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectionListener.onPrimaryClick(holder.getAdapterPosition());
    }

}
