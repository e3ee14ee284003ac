/*
 * Runnable that tells the dashboard's album adapter that one row changed, so only that item is
 * rebound. UpdateMediaCoroutine posts it with runOnUiThread after replacing the list entry at the
 * same position.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.home.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyItemRunnable implements Runnable {
    public final DashboardActivity activity;
    public final int position;

    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        int position = this.position;
        RecyclerView.Adapter adapter = dashboardActivity.albumAdapter;
        // This throws if albumAdapter is still null, before any notification.
        Intrinsics.checkNotNull(adapter);
        adapter.notifyItemChanged(position);
    }

    public NotifyItemRunnable(DashboardActivity dashboardActivity, int position) {
        this.activity = dashboardActivity;
        this.position = position;
    }
}
