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

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bravelor.app.R;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    /**
     * This is static, so it is shared by every adapter instance and must be set before any tap;
     * ItemClickListener calls it without a null check.
     */
    public static OnItemClickListener clickListener;
    public Context context;
    public OnIndexChangedListener longClickListener;
    public ArrayList<GalleryItem> items;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public final RecyclerView.b0_2 k(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_galeryimage, viewGroup, false);
        return new GalleryViewHolder(inflate);
    }

    public final class GalleryViewHolder extends RecyclerView.b0_2 {
        public CheckBox selectCheckBox;
        public ImageView tickMark;
        public ImageView thumbnail;
        public ImageView videoBadge;

        public GalleryViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(com.appsflyer.R.id.image);
            selectCheckBox = view.findViewById(R.id.circle);
            tickMark = view.findViewById(R.id.ivTickMark);
            videoBadge = view.findViewById(R.id.ivVideo);
            // The tick stays hidden until a bind marks the item selected.
            tickMark.setVisibility(View.GONE);
        }
    }

    public GalleryAdapter(Context context, ArrayList<GalleryItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int d() {
        // items must not be null.
        return this.items.size();
    }

    @Override
    public final void j(RecyclerView.b0_2 viewHolder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;

        h_2 request = (h_2) ((h_2) com.bumptech.glide.c_2.e(this.context).p(this.items.get(i).path).t())
                .d();

        // Cross-fade the thumbnail in over 500 ms
        j_2 transition = new b4.c_2();
        transition.v = new k4.a_2(500);
        request.P(transition).K(galleryViewHolder.thumbnail);

        // Both branches set the checkbox and tick, so a recycled holder never keeps the previous
        // item's state.
        if (this.items.get(i).selected) {
            galleryViewHolder.selectCheckBox.setChecked(true);
            galleryViewHolder.tickMark.setVisibility(View.VISIBLE);
        } else {
            galleryViewHolder.selectCheckBox.setChecked(false);
            galleryViewHolder.tickMark.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind. The position is read from the holder when the
        // event fires, not taken from i.
        galleryViewHolder.a.setOnClickListener(new ItemClickListener(galleryViewHolder));

        galleryViewHolder.a.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (GalleryAdapter.this.longClickListener != null) {
                    GalleryAdapter.this.longClickListener.onIndexChanged(galleryViewHolder.e());
                    // Both branches return false, which leaves the long press unconsumed.
                    return false;
                } else {
                    return false;
                }
            }
        });

        boolean isRemote = PathUtils.instance.isRemote(this.items.get(i).path);
        // The video badge is hidden when the path counts as remote and shown otherwise.
        if (isRemote) {
            galleryViewHolder.videoBadge.setVisibility(View.GONE);
        } else {
            galleryViewHolder.videoBadge.setVisibility(View.VISIBLE);
        }

    }
}
