/*
 * Feeds a RecyclerView with gallery thumbnails from a list of items: each bind loads the image
 * with Glide, mirrors the item's selected flag in the checkbox and tick mark, and wires click and
 * long-click handlers. Clicks go to the static clickListener shared by every adapter instance, and
 * long presses go to this instance's optional longClickListener; both receive the holder's adapter
 * position at the time of the event.
 */
package app.gallery2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.OnIndexChangedListener;
import app.gallery.PathUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bravelor.app.R;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so setting it on one adapter affects all of them; it is called without a null check,
     * so it must be set before any item can be clicked.
     */
    public static OnItemClickListener clickListener;
    public Context context;
    public OnIndexChangedListener longClickListener;
    public ArrayList<GalleryItem> items;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_galeryimage, viewGroup, false);
        return new GalleryViewHolder(inflate);
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectCheckBox;
        public ImageView tickMark;
        public ImageView thumbnail;
        public ImageView videoBadge;

        public GalleryViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image);
            selectCheckBox = view.findViewById(R.id.circle);
            tickMark = view.findViewById(R.id.ivTickMark);
            videoBadge = view.findViewById(R.id.ivVideo);
            // The tick mark starts hidden; onBindViewHolder shows it only for selected items.
            tickMark.setVisibility(View.GONE);
        }
    }

    public GalleryAdapter(Context context, ArrayList<GalleryItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;

        RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.items.get(i).path).centerCrop())
                .dontAnimate();

        // Cross-fade the thumbnail in over 500 ms
        TransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
        transition.transition(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(500).build());
        request.transition(transition).into(galleryViewHolder.thumbnail);

        // Both branches set the checkbox and tick mark because holders are reused, and state left
        // from a previous item would otherwise remain.
        if (this.items.get(i).selected) {
            galleryViewHolder.selectCheckBox.setChecked(true);
            galleryViewHolder.tickMark.setVisibility(View.VISIBLE);
        } else {
            galleryViewHolder.selectCheckBox.setChecked(false);
            galleryViewHolder.tickMark.setVisibility(View.GONE);
        }

        galleryViewHolder.itemView.setOnClickListener(new ItemClickListener(galleryViewHolder));

        galleryViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (GalleryAdapter.this.longClickListener != null) {
                    // Uses getAdapterPosition at press time rather than i, which can be out of
                    // date once items move.
                    GalleryAdapter.this.longClickListener.onIndexChanged(galleryViewHolder.getAdapterPosition());
                    // This branch returns true, which consumes the long press.
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The video badge is hidden when PathUtils reports the path as remote and shown otherwise,
        // set both ways because holders are reused.
        boolean isRemote = PathUtils.instance.isRemote(this.items.get(i).path);
        if (isRemote) {
            galleryViewHolder.videoBadge.setVisibility(View.GONE);
        } else {
            galleryViewHolder.videoBadge.setVisibility(View.VISIBLE);
        }

    }
}
