/*
 * Lists BreakInData entries. Each row loads the entry's image with Glide, shows the formatted
 * creation date and the T1 text, and shows a location icon only when neither coordinate is zero.
 * Three callbacks from the caller handle the delete icon, the location icon and the whole row.
 * They are reached through listeners rebuilt on each bind with this adapter and the bound
 * position. breakinList is stored as given and indexed directly.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.BreakInData;

import java.util.ArrayList;

import app.databinding.ImageTextBindingBase;
import app.gallery.AppUtils;

public final class BreakInAdapter extends RecyclerView.Adapter {
    public final ArrayList<BreakInData> breakinList;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onDeleteClick;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onLocationClick;
    public final kotlin.jvm.functions.Function1<BreakInData, kotlin.Unit> onItemClick;

    /**
     * The delete and location callbacks take an Integer, while the row callback takes the
     * BreakInData. All three are cast from wildcard types so the listeners can invoke them.
     */
    public BreakInAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onDeleteClick,
                          kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onLocationClick,
                          kotlin.jvm.functions.Function1<? super BreakInData, kotlin.Unit> onItemClick,
                          ArrayList<BreakInData> breakinList) {
        this.onDeleteClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onDeleteClick;
        this.onLocationClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onLocationClick;
        this.onItemClick = (kotlin.jvm.functions.Function1<BreakInData, kotlin.Unit>) onItemClick;
        this.breakinList = breakinList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BreakInViewHolder holder = (BreakInViewHolder) viewHolder;
        BreakInData data = breakinList.get(position);
        // The image is loaded through the row's context and scaled with fitCenter, so it fits
        // inside defaultImage without changing its aspect ratio.
        com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext()).load(data.getImagePath()).apply(new com.bumptech.glide.request.RequestOptions().fitCenter()).into(holder.binding.defaultImage);
        holder.binding.nameText.setText(AppUtils.Companion.formatDate(data.getCreatedAt()));
        // The location icon is hidden when either coordinate is exactly zero
        Double lats = data.getLats();
        // A null coordinate counts as non-zero. So lats 12.5 with longs 0.0 hides the icon, while
        // null lats with null longs shows it.
        if (lats != null && lats.doubleValue() == 0.0) {
            holder.binding.albumImage.setVisibility(View.GONE);
        } else {
            Double longs = data.getLongs();
            if (longs != null && longs.doubleValue() == 0.0) {
                holder.binding.albumImage.setVisibility(View.GONE);
            } else {
                holder.binding.albumImage.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.labelText.setText(data.getT1());
        ((ImageView) holder.itemView.findViewById(R.id.ivDelete)).setOnClickListener(new BreakInDeleteClickListener(this, position));
        ((ImageView) holder.itemView.findViewById(R.id.ivLocation)).setOnClickListener(new BreakInLocationClickListener(this, position));
        // Like the delete and location listeners just above, the row listener is rebuilt on every
        // bind with the position passed in.
        holder.itemView.setOnClickListener(new BreakInItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with no parent and not attached, and RecyclerView adds it when
        // laying it out.
        ImageTextBindingBase binding = (ImageTextBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_breakin, null, false, null);
        return new BreakInViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return breakinList.size();
    }

    public static final class BreakInViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBindingBase binding;

        public BreakInViewHolder(ImageTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
