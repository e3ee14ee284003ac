/*
 * Uses the same raw_image layout and binding type as FakeMediaAdapter, but always hides the play
 * icon and gives each cell a tap handler. getItemCount and onBindViewHolder read mediaList live,
 * and the constructor keeps the caller's list, so the caller notifies the adapter after changing
 * it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeImageSelectionActivity;

import java.util.ArrayList;

import app.databinding.ImagePlayBindingBase;
import app.velrolio.helpers.MediaClickListener;

/**
 * The pictures a decoy album's cover can be chosen from; tapping one hands it to
 * MediaClickListener.
 */
public final class ImageSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Serves both as Glide's lifecycle owner and as the activity handed to each
     * MediaClickListener.
     */
    public final FakeImageSelectionActivity activity;
    public final ArrayList<FakeMediaData> mediaList;

    public ImageSelectionAdapter(FakeImageSelectionActivity activity, ArrayList<FakeMediaData> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and without attaching, since RecyclerView adds the cell itself.
        ImagePlayBindingBase binding = (ImagePlayBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_image, null, false, null);
        return new ImageViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        FakeMediaData media = mediaList.get(position);
        // Hidden for every item, whatever its file type.
        holder.binding.playIcon.setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(activity).load(media.getOfflinePath()).into(holder.binding.imageView);
        // A new listener is made on each bind and carries this position's media, so a recycled
        // cell hands over the item it now shows.
        holder.itemView.setOnClickListener(new MediaClickListener(activity, media));
    }

    @Override
    public final int getItemCount() {
        return mediaList.size();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImagePlayBindingBase binding;

        public ImageViewHolder(ImagePlayBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
