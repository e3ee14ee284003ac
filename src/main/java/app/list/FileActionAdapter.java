package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoCardBindingBase;
import app.gallery.SelectionListener;

/**
 * The card strip's adapter as its row listeners (FileAction*ClickListener,
 * SearchMediaOpenClickListener) see it: the listener that hears the taps, and the card's holder.
 * ImageAdapter is the strip.
 */
public abstract class FileActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SelectionListener selectionListener;

    public FileActionAdapter(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final PhotoCardBindingBase binding;

        public ImageViewHolder(PhotoCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
