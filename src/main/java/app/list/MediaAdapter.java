/*
 * Lists MediaData items as image tiles that Glide loads from each item's offline path, and hands
 * clicks to a MediaClickListener built with this adapter and the bound position. Items without a
 * non-empty offline path get no image load during bind.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePlayBindingBase;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.MediaData;

import java.util.List;
import android.view.View;

public final class MediaAdapter extends RecyclerView.Adapter {
   public final kotlin.jvm.functions.Function1<MediaData, kotlin.Unit> onItemClick;
   public final List<MediaData> mediaList;

   public MediaAdapter(kotlin.jvm.functions.Function1<? super MediaData, kotlin.Unit> onItemClick, List<MediaData> mediaList) {
      this.onItemClick = (kotlin.jvm.functions.Function1<MediaData, kotlin.Unit>) onItemClick;
      this.mediaList = mediaList;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflated without a parent and not attached; the holder wraps the binding's root view.
      ImagePlayBindingBase binding = (ImagePlayBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_image, null, false, null);
      return new MediaAdapter.MediaViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) viewHolder;
      MediaData media = this.mediaList.get(position);
      // The play icon is hidden on every bind, whatever the media type.
      holder.binding.playIcon.setVisibility(View.GONE);
      // The null check runs before the length check, so only a non-empty string reaches Glide.
      if (media.getAvailableOfflinePath() != null) {
         String availableOfflinePath = media.getAvailableOfflinePath();
         if (availableOfflinePath.length() > 0) {
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(media.getAvailableOfflinePath()).into(holder.binding.imageView);
         }
      }

      // The click listener keeps the bind-time position together with this adapter.
      holder.itemView.setOnClickListener(new MediaClickListener(this, position));
   }

   @Override
   public final int getItemCount() {
      return this.mediaList.size();
   }

   public static final class MediaViewHolder extends RecyclerView.ViewHolder {
      public final ImagePlayBindingBase binding;

      public MediaViewHolder(ImagePlayBindingBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
