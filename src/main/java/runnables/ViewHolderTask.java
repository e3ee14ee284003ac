package runnables;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumOrgActivity;

/**
 * UI step for one dragged item of AlbumOrgActivity. Kind 1 runs when the item limit refuses the
 * drop: the item goes back to its place, selection is enabled again and the limit is shown.
 */
public final class ViewHolderTask implements Runnable {
    public final AlbumOrgActivity activity;
    public final RecyclerView.ViewHolder viewHolder;
    public final int kind;

    public ViewHolderTask(AlbumOrgActivity activity, RecyclerView.ViewHolder viewHolder, int kind) {
        this.activity = activity;
        this.viewHolder = viewHolder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                activity.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
                activity.enableSelection();
                activity.showMessageDialog(activity.getString(R.string.error), activity.getString(R.string.please_upgrade_the_plan_limit_reached));
                return;
            default:
                return;
        }
    }
}
