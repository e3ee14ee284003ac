/*
 * Shows a reorderable list of MediaData items with a thumbnail, a play icon for non-images and a
 * check state, and reorders mediaList in place when onItemMoved is called. A move shifts the list,
 * notifies RecyclerView, then tells moveObserver which range changed. A tap reports the holder's
 * current adapter position through selectionCallback cast to ItemClickListener. Both are public
 * fields used without null checks, so they must be set before the first move or tap.
 */
package app.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.album.callbacks.AlbumMediaListAdapter;
import app.album.callbacks.ItemClickListener;
import app.gallery.OnItemRangeChangedListener;
import app.gallery.PathUtils;
import app.gallery.SwipeCallback;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.MediaData;

import java.util.ArrayList;
import java.util.Collections;

public final class DraggableImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeCallback.OnItemMoveListener, AlbumMediaListAdapter {

    /**
     * Declares no methods; the click handler casts the stored callback to ItemClickListener, so
     * the assigned object must implement that interface too.
     */
    public interface SelectionCallback {

    }

    public Context context;
    public ArrayList<MediaData> mediaList;
    public SelectionCallback selectionCallback;
    public OnItemRangeChangedListener moveObserver;

    public DraggableImageAdapter(Context context, ArrayList<MediaData> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.raw_imagesel, viewGroup, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        MediaData imageItem = mediaList.get(position);
        // Glide loads only a non-empty offline path; otherwise the thumbnail is left untouched
        // during this bind.
        if (imageItem.getAvailableOfflinePath() != null && imageItem.getAvailableOfflinePath().length() > 0) {
            com.bumptech.glide.Glide.with(context)
                    .load(imageItem.getAvailableOfflinePath())
                    .into(viewHolder.thumbnail);
        }

        // isImage decides from the item name: images hide the play icon, and anything else shows
        // it.
        if (PathUtils.INSTANCE.isImage(imageItem.getItemName())) {
            viewHolder.playIcon.setVisibility(View.GONE);
        }
        else viewHolder.playIcon.setVisibility(View.VISIBLE);

        // A non-null, non-empty getT1() value marks the item checked, ticking the box and showing
        // the tick mark; otherwise both are cleared.
        if (imageItem.getT1() != null && imageItem.getT1().length() > 0) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.tickMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.tickMark.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return mediaList.size();
    }

    @Override
    public final void onItemMoved(int from, int to) {
        // Successive adjacent swaps carry the item to its target while the items in between shift
        // by one. Example: a move from 1 to 4 swaps (1,2), (2,3) and (3,4), so the old item 1
        // lands at 4 and old items 2 to 4 move to 1 to 3.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mediaList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mediaList, i, i - 1);
            }
        }
        Log.e("positions", from + " ::" + to);
        // notifyItemMoved is called after the list change so RecyclerView shows the same move the
        // data made.
        notifyItemMoved(from, to);
        moveObserver.onItemRangeChanged(from, to);
    }

    /** Shows mediaList from now on. */
    @Override
    public final void setMediaList(ArrayList<MediaData> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView playIcon;
        public ImageView tickMark;

        public CheckBox checkBox;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.ivImage);
            checkBox = (CheckBox) itemView.findViewById(R.id.cbSelected);
            tickMark = (ImageView) itemView.findViewById(R.id.ivTickMark);
            playIcon = (ImageView) itemView.findViewById(R.id.ivPlay);
            playIcon.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ItemClickListener clickListener = (ItemClickListener)
                            getOuterAdapter().selectionCallback;
                    // NO_POSITION means the holder has no bound position, so the tap is dropped.
                    // Reading the position at click time keeps it correct after drags.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onIndexChanged(getAdapterPosition());
                }
            });
        }

        final DraggableImageAdapter getOuterAdapter() {
            return DraggableImageAdapter.this;
        }
    }
}
