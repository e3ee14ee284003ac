package app.ui;

import com.bravelor.app.home.DashboardActivity;

/**
 * Main-thread refresh after items were added in the background; kind 1 redraws the Dashboard's
 * album grid with the counts refreshAlbumCounts has just set.
 */
public final class RefreshUiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshUiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((DashboardActivity) target).albumAdapter.notifyDataSetChanged();
                return;
        }
    }
}
