/*
 * Turns each albumList position into a raw_fakefolder card: onCreateViewHolder inflates the
 * binding into a FakeAlbumViewHolder, onBindViewHolder fills in name, count, cover and mark and
 * sets the tap handler, and getItemCount reads the same list. The adapter keeps the caller's list
 * rather than a copy, so whoever changes it must notify the adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeAlbumData;

import java.util.ArrayList;

import app.databinding.AlbumItemBindingBase2;
import app.gallery.ImageUtils;

/**
 * The decoy vault's album grid: one raw_fakefolder card per FakeAlbumData with its cover, name
 * and item count. Tapping a card passes its album to onOpenAlbum.
 */
public final class FakeAlbumAdapter extends RecyclerView.Adapter {
    /**
     * Stored as a Function1 returning Unit; the constructor's unchecked cast accepts any callback
     * that takes a FakeAlbumData, and the result of invoke is ignored.
     */
    public final kotlin.jvm.functions.Function1<FakeAlbumData, kotlin.Unit> onOpenAlbum;
    public final ArrayList<FakeAlbumData> albumList;

    public FakeAlbumAdapter(kotlin.jvm.functions.Function1<? super FakeAlbumData, ?> onOpenAlbum,
                            ArrayList<FakeAlbumData> albumList) {
        this.onOpenAlbum = (kotlin.jvm.functions.Function1<FakeAlbumData, kotlin.Unit>) onOpenAlbum;
        this.albumList = albumList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and without attaching, since RecyclerView adds the card itself.
        AlbumItemBindingBase2 binding = (AlbumItemBindingBase2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_fakefolder, null, false, null);
        return new FakeAlbumViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FakeAlbumViewHolder holder = (FakeAlbumViewHolder) viewHolder;
        FakeAlbumData album = albumList.get(position);
        // textSecond is albumName, textFirst albumCount, imageFirst the cover and imageSecond the
        // default album's mark.
        holder.binding.textSecond.setText(album.getName());
        holder.binding.textFirst.setText(String.valueOf(album.getCount()));
        String cover = album.getCoverItemPath();
        // The cover shows only for a non-empty path that ImageUtils.showImage reports as loaded;
        // otherwise it is made INVISIBLE, which keeps its space.
        if (cover != null && cover.length() > 0 && ImageUtils.showImage(holder.itemView.getContext(), cover, holder.binding.imageFirst)) {
            holder.binding.imageFirst.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageFirst.setVisibility(View.INVISIBLE);
        }
        // The mark appears only on the album named exactly "Default Album", case-sensitive; GONE
        // frees its space on every other card.
        holder.binding.imageSecond.setVisibility("Default Album".equals(album.getName()) ? View.VISIBLE : View.GONE);
        // The album is looked up by the holder's position at tap time rather than the bound one,
        // so a card that moved since binding opens the album now in its slot.
        holder.itemView.setOnClickListener(v -> onOpenAlbum.invoke(albumList.get(holder.getAdapterPosition())));
    }

    @Override
    public final int getItemCount() {
        return albumList.size();
    }

    public static final class FakeAlbumViewHolder extends RecyclerView.ViewHolder {
        public final AlbumItemBindingBase2 binding;

        public FakeAlbumViewHolder(AlbumItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
