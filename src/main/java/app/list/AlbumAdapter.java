/*
 * Shows an array of AlbumData as rows, each with a name and a thumbnail. A default image is shown
 * instead when the album has no offline thumbnail or the thumbnail fails to load. Each bind
 * attaches an AlbumClickListener that holds the row's position and passes the album at that index
 * to onItemClick.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumItemBaseBinding;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;

import app.gallery.ImageUtils;
import android.view.View;

public final class AlbumAdapter extends RecyclerView.Adapter {
   public final kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit> onItemClick;
   public final AlbumData[] albums;

   public AlbumAdapter(kotlin.jvm.functions.Function1<? super AlbumData, kotlin.Unit> onItemClick, AlbumData[] albumList) {
      super();

      this.onItemClick = (kotlin.jvm.functions.Function1<AlbumData, kotlin.Unit>) onItemClick;
      this.albums = albumList;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflated with no parent and not attached; the holder wraps the binding's root view.
      AlbumItemBaseBinding binding = (AlbumItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_listalbum, null, false, null);
      return new AlbumAdapter.AlbumViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AlbumAdapter.AlbumViewHolder holder = (AlbumAdapter.AlbumViewHolder) viewHolder;
      AlbumData album = this.albums[position];
      holder.itemView.setTag(album.getIdentifier());
      holder.binding.nameText.setText(album.getName());
      String offlineThumbPath = album.getOffline_thumb_path();
      boolean noThumb;
      // A null or empty path counts as no thumbnail, and showImage is not called at all in that
      // case.
      if (offlineThumbPath != null && offlineThumbPath.length() != 0) {
         noThumb = false;
      } else {
         noThumb = true;
      }

      if (noThumb) {
         holder.binding.defaultImage.setVisibility(View.VISIBLE);
         holder.binding.albumImage.setVisibility(View.GONE);
      } else if (ImageUtils.showImage(holder.itemView.getContext(), album.getOffline_thumb_path(), holder.binding.albumImage)) {
         holder.binding.defaultImage.setVisibility(View.GONE);
         holder.binding.albumImage.setVisibility(View.VISIBLE);
      } else {
         holder.binding.defaultImage.setVisibility(View.VISIBLE);
         holder.binding.albumImage.setVisibility(View.INVISIBLE);
      }

      // A new listener is built on each bind, so the position it holds is the one current at bind
      // time.
      holder.itemView.setOnClickListener(new AlbumClickListener(this, position));
   }

   @Override
   public final int getItemCount() {
      return this.albums.length;
   }

   public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
      public final AlbumItemBaseBinding binding;

      public AlbumViewHolder(AlbumItemBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
