/*
 * Binds AlbumData rows into a RecyclerView. Each row is styled by one of three cases, shows the
 * name and the T1 text, and loads an offline thumbnail when a path is set. Taps on the row and on
 * ivOptions are passed to two callbacks from the caller through AlbumClickListener2 and
 * AlbumOptionsClickListener. Both listeners read albumList at the position bound here.
 */
package app.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;

import java.util.ArrayList;

import app.databinding.AlbumItemBindingBase3;
import app.gallery.ImageUtils;
import kotlin.text.StringsKt;

public final class AlbumAdapter2 extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list as given, and both click listeners index into it at
     * tap time.
     */
    public final ArrayList<AlbumData> albumList;
    public final kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit> onAlbumClick;
    public final kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit> onOptionsClick;

    public AlbumAdapter2(kotlin.jvm.functions.Function1<? super AlbumData, kotlin.Unit> onAlbumClick,
                         kotlin.jvm.functions.Function1<? super AlbumData, kotlin.Unit> onOptionsClick,
                         ArrayList<AlbumData> albumList) {
        this.onAlbumClick = (kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit>) onAlbumClick;
        this.onOptionsClick = (kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit>) onOptionsClick;
        this.albumList = albumList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The row is inflated with no parent and not attached, and RecyclerView attaches it when
        // laying it out.
        AlbumItemBindingBase3 binding = (AlbumItemBindingBase3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_folder, null, false, null);
        return new AlbumViewHolder(binding);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        Object item = albumList.get(position);
        AlbumData album = (AlbumData) item;

        // Case order matters: a default album named "Default Album" takes this branch even if its
        // id is -1. getName() must not be null whenever isDefault() is true, and a null isDefault
        // counts as false.
        if (Boolean.TRUE.equals(album.isDefault()) && album.getName().equals("Default Album")) {

            holder.binding.mainLayout.setBackgroundColor(Color.parseColor("#66BED0"));
            holder.binding.defaultIcon.setVisibility(View.VISIBLE);
            holder.binding.albumName.setVisibility(View.VISIBLE);
        } else if (Boolean.TRUE.equals(album.isDefault()) && album.getId() != null && album.getId() == -1) {

            // This is a default album with id -1, so the icon and albumName are removed and only
            // the background remains. Checking the id for null first keeps unboxing from failing.
            holder.binding.mainLayout.setBackgroundColor(Color.parseColor("#EECE85"));
            holder.binding.defaultIcon.setVisibility(View.GONE);
            holder.binding.albumName.setVisibility(View.GONE);
        } else {
            // This covers every non-default album and any default album that fits neither case
            // above.
            holder.binding.mainLayout.setBackgroundColor(Color.parseColor("#596EDC"));

            holder.binding.defaultIcon.setVisibility(View.VISIBLE);
            holder.binding.albumName.setVisibility(View.VISIBLE);

        }


        String name_r = album.getName();

        holder.binding.albumCount.setText(name_r);

        String albumSize = "0";

        // albumName shows T1, falling back to "0" when T1 is null or StringsKt.isBlank accepts it.
        holder.binding.albumName.setText((album.getT1() == null || StringsKt.isBlank(album.getT1())) ? albumSize : album.getT1());


        // A null or empty thumb path skips loading and leaves the row in the same state as a
        // failed load.
        if ((album.getOffline_thumb_path() == null || album.getOffline_thumb_path().length() == 0) == false) {

            holder.binding.albumImage.setVisibility(View.VISIBLE);
            // showImage returns whether the image was shown. On true, optionsIcon is hidden. On
            // false, optionsIcon replaces the image, which stays INVISIBLE and keeps its layout
            // space.
            if (ImageUtils.showImage(holder.itemView.getContext(), album.getOffline_thumb_path(), holder.binding.albumImage) != false) {

                holder.binding.optionsIcon.setVisibility(View.GONE);
            } else {

                holder.binding.optionsIcon.setVisibility(View.VISIBLE);
                holder.binding.albumImage.setVisibility(View.INVISIBLE);
            }
        } else {

            holder.binding.optionsIcon.setVisibility(View.VISIBLE);
            holder.binding.albumImage.setVisibility(View.INVISIBLE);
        }

        // New listeners are made on every bind, each holding this adapter and the position passed
        // here.
        holder.itemView.setOnClickListener(new AlbumClickListener2(this, position));
        ((ImageView) holder.itemView.findViewById(R.id.ivOptions)).setOnClickListener(new AlbumOptionsClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return albumList.size();
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final AlbumItemBindingBase3 binding;

        public AlbumViewHolder(AlbumItemBindingBase3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
