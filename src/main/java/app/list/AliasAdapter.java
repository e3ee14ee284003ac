/*
 * Lists AliasBean items as image tiles and shows a check mark on the selected ones. The adapter
 * only reflects each bean's isSelected value and changes no selection itself. A tap goes through
 * MultiActionClickListener with kind 0, which reports the row index to onItemClick.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagePairBindingBase;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AliasBean;

import java.util.List;

public final class AliasAdapter extends RecyclerView.Adapter {
   public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onItemClick;
   public final List<AliasBean> aliases;

   public AliasAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClick, List<AliasBean> aliasList) {
      super();

      this.onItemClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onItemClick;
      this.aliases = aliasList;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ImagePairBindingBase binding = (ImagePairBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_alias, null, false, null);
      return new AliasAdapter.AliasViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AliasAdapter.AliasViewHolder holder = (AliasAdapter.AliasViewHolder) viewHolder;
      AliasBean item = this.aliases.get(position);
      // getResId supplies a drawable resource id that is set directly on the image.
      holder.binding.primaryImage.setImageResource(item.getResId());
      ImageView checkImage;
      int visibility;
      if (item.isSelected()) {
         checkImage = holder.binding.checkImage;
         // 0 and 8 are the values of View.VISIBLE and View.GONE.
         visibility = 0;
      } else {
         checkImage = holder.binding.checkImage;
         visibility = 8;
      }
      checkImage.setVisibility(visibility);

      // Kind 0 makes MultiActionClickListener treat its target as this AliasAdapter; any other
      // kind would cast it to OrganiseGalleryActivity instead.
      holder.itemView.setOnClickListener(new MultiActionClickListener(this, position, 0));
   }

   @Override
   public final int getItemCount() {
      return this.aliases.size();
   }

   public static final class AliasViewHolder extends RecyclerView.ViewHolder {
      public final ImagePairBindingBase binding;

      public AliasViewHolder(ImagePairBindingBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
