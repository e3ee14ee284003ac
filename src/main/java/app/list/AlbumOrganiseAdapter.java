/*
 * Shows an array of AlbumData as tiles for organising albums. Each tile gets the album name, a
 * thumbnail decoded by ImageUtils and drawn with Glide, a placeholder icon, and a shadow that
 * marks the album whose identifier equals selectedIdentifier. The last array entry always gets the
 * add icon. Clicks go through AlbumPositionClickListener, which reports only the index to
 * onItemClick, so the caller maps it back to an album.
 */
package app.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumItemBindingBase;
import app.gallery.ImageUtils;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;

import java.io.File;
import kotlin.text.StringsKt;
import android.view.View;

public final class AlbumOrganiseAdapter extends RecyclerView.Adapter {
   /**
    * Assigned from outside; while it is null, binding leaves the shadow view's visibility as it
    * was.
    */
   public String selectedIdentifier;
   public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onItemClick;
   public final AlbumData[] albums;

   public AlbumOrganiseAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClick, AlbumData[] albumList) {
      super();

      this.onItemClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onItemClick;
      this.albums = albumList;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      AlbumItemBindingBase binding = (AlbumItemBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_albumorg, null, false, null);
      return new AlbumOrganiseAdapter.AlbumOrganiseViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AlbumOrganiseAdapter.AlbumOrganiseViewHolder holder = (AlbumOrganiseAdapter.AlbumOrganiseViewHolder) viewHolder;
      AlbumData album = this.albums[position];
      holder.itemView.setTag(album.getIdentifier());
      holder.binding.titleText.setText(album.getName());
      String thumbPath = album.getOffline_thumb_path();
      boolean noThumb;
      // A null or empty path skips loading entirely and shows only the secondary image.
      if (thumbPath != null && thumbPath.length() != 0) {
         noThumb = false;
      } else {
         noThumb = true;
      }

      if (noThumb) {
         holder.binding.secondaryImage.setVisibility(View.VISIBLE);
         holder.binding.primaryImage.setVisibility(View.GONE);
      } else {
         holder.binding.secondaryImage.setVisibility(View.GONE);
         holder.binding.primaryImage.setVisibility(View.VISIBLE);
         Context context = holder.itemView.getContext();
         String offlineThumbPath = album.getOffline_thumb_path();
         ImageView primaryImage = holder.binding.primaryImage;
         Log.d("loading", String.valueOf(offlineThumbPath));
         // A null result from loadRotatedBitmap is treated as a failed load; a non-null bitmap
         // goes to Glide with fitCenter scaling.
         Bitmap rotatedBitmap = ImageUtils.loadRotatedBitmap(context, new File(offlineThumbPath));
         boolean loaded;
         if (rotatedBitmap != null) {
            com.bumptech.glide.Glide.with(context).load(rotatedBitmap).apply(new com.bumptech.glide.request.RequestOptions().fitCenter()).into(primaryImage);
            loaded = true;
         } else {
            loaded = false;
         }

         // On success only the placeholder needs hiding, because primaryImage was already made
         // visible above.
         if (!loaded) {
            holder.binding.secondaryImage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the image's layout space while the placeholder shows.
            holder.binding.primaryImage.setVisibility(View.INVISIBLE);
         } else {
            holder.binding.secondaryImage.setVisibility(View.GONE);
         }
      }

      // The listener stores the bind-time index, not the album itself.
      holder.itemView.setOnClickListener(new AlbumPositionClickListener(this, position));

      ImageView defaultIcon;
      int iconRes;
      // The last entry is the "add album" tile
      if (position == this.albums.length - 1) {
         defaultIcon = (ImageView) holder.itemView.findViewById(R.id.ivDefault);
         iconRes = R.drawable.ic_baseline_add_24;
      } else {
         defaultIcon = (ImageView) holder.itemView.findViewById(R.id.ivDefault);
         iconRes = R.drawable.ic_image;
      }
      defaultIcon.setImageResource(iconRes);

      if (this.selectedIdentifier != null) {
         // Case-sensitive match (ignoreCase false) of the tile's identifier against
         // selectedIdentifier; a null identifier never matches here.
         boolean selected = StringsKt.equals(this.albums[position].getIdentifier(), this.selectedIdentifier, false);
         ImageView shadow = (ImageView) holder.itemView.findViewById(R.id.ivShadow);
         if (selected) {
            shadow.setVisibility(View.VISIBLE);
         } else {
            shadow.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public final int getItemCount() {
      return this.albums.length;
   }

   public static final class AlbumOrganiseViewHolder extends RecyclerView.ViewHolder {
      public final AlbumItemBindingBase binding;

      public AlbumOrganiseViewHolder(AlbumItemBindingBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
