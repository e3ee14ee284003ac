/*
 * onCreateViewHolder inflates raw_image into a FakeMediaViewHolder and onBindViewHolder loads each
 * item into it. getItemCount and binding read mediaList live, so after the activity changes that
 * list it calls refresh to redraw. Cells get no tap handler here.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;

import java.util.ArrayList;

import app.databinding.ImagePlayBindingBase;
import app.gallery.PathUtils;

/**
 * The media grid of a decoy album: one raw_image cell per FakeMediaData, showing the file at its
 * offline path, with the play icon on videos. It shares mediaList with the activity.
 */
public final class FakeMediaAdapter extends RecyclerView.Adapter {
    /**
     * Glide's loads are tied to this activity, so its requests follow the activity's lifecycle.
     */
    public final FakeAlbumDetailsActivity activity;
    public final ArrayList<FakeMediaData> mediaList;

    public FakeMediaAdapter(FakeAlbumDetailsActivity activity, ArrayList<FakeMediaData> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
    }

    // Redraws every cell after mediaList was refilled.
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and without attaching, since RecyclerView adds the cell itself.
        ImagePlayBindingBase binding = (ImagePlayBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_image, null, false, null);
        return new FakeMediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FakeMediaViewHolder holder = (FakeMediaViewHolder) viewHolder;
        FakeMediaData media = mediaList.get(position);
        // The play icon is hidden only when PathUtils.isImageFile accepts the item's name; any
        // other file shows it.
        holder.binding.playIcon.setVisibility(PathUtils.isImageFile(media.getItemName()) ? View.GONE : View.VISIBLE);
        // The picture comes from getOfflinePath; the item name only decides the icon.
        com.bumptech.glide.Glide.with(activity).load(media.getOfflinePath()).into(holder.binding.imageView);
    }

    @Override
    public final int getItemCount() {
        return mediaList.size();
    }

    public static final class FakeMediaViewHolder extends RecyclerView.ViewHolder {
        public final ImagePlayBindingBase binding;

        public FakeMediaViewHolder(ImagePlayBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
