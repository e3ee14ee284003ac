/*
 * Shows FlipBean entries as checkbox rows, with the bean title as text and the checked state
 * mirroring isSelected. Taps go to FlipAppClickListener, which needs host.owner to be a
 * FlipSettingsActivity and updates that activity's items and preferences. selectionEnabled decides
 * on each bind whether the checkboxes accept taps, so a change takes effect only after the rows
 * are rebound.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FlipBean;

import java.util.ArrayList;

import app.databinding.FlipAppBindingBase;
import app.events.AlbumDetailsResultHandler;

public final class FlipAppAdapter extends RecyclerView.Adapter {
    public final AlbumDetailsResultHandler host;
    public final ArrayList<FlipBean> appList;
    /**
     * This is false by default, so every checkbox stays disabled until a caller sets it and the
     * rows are rebound.
     */
    public boolean selectionEnabled;

    public FlipAppAdapter(AlbumDetailsResultHandler host, ArrayList<FlipBean> appList) {
        this.host = host;
        this.appList = appList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FlipAppBindingBase binding = (FlipAppBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.raw_flipapp, null, false, null);
        return new FlipAppViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FlipAppViewHolder holder = (FlipAppViewHolder) viewHolder;
        Object item = appList.get(position);
        FlipBean flipAppBean = (FlipBean) item;

        // The checkbox is enabled, wired and checked on every bind, so a recycled row does not
        // keep another item's state.
        holder.binding.flipAppCheckBox.setText(flipAppBean.getTitle());
        ((CheckBox) holder.itemView.findViewById(R.id.rbFlipApp)).setEnabled(selectionEnabled);
        ((CheckBox) holder.itemView.findViewById(R.id.rbFlipApp)).setOnClickListener(new FlipAppClickListener(this, position));
        ((CheckBox) holder.itemView.findViewById(R.id.rbFlipApp)).setChecked(flipAppBean.isSelected());
    }

    @Override
    public final int getItemCount() {
        return appList.size();
    }

    public static final class FlipAppViewHolder extends RecyclerView.ViewHolder {
        public final FlipAppBindingBase binding;

        public FlipAppViewHolder(FlipAppBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
