/*
 * Runnable for three UI-thread updates chosen by updateType. Type 0 shows the plan-limit error
 * dialog, whose button opens subscriptions. Type 1 reports a newly appended item on
 * FakeAlbumDetailsActivity. Any other type refreshes the dashboard's album list, hides progress
 * and starts loading the first page of media for each album whose id is not -1.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateRunnable implements Runnable {
    public final int updateType;
    public final BaseActivity target;

    @Override
    public final void run() {
        switch (this.updateType) {
            case 0: {
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                String string = albumDetailsActivity.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                String string2 = albumDetailsActivity.getString(R.string.please_upgrade_the_plan_limit_reached);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas…e_the_plan_limit_reached)");
                // The dialog's button handler opens the subscription screen.
                albumDetailsActivity.showConfirmDialog(string, string2, new DeleteClickListener(albumDetailsActivity));
                return;
            }
            case 1: {
                FakeAlbumDetailsActivity fakeAlbumDetailsActivity = (FakeAlbumDetailsActivity) this.target;
                // Passes the index of the last item, so the list must already be updated.
                fakeAlbumDetailsActivity.getImgAdapter().notifyItemInserted(fakeAlbumDetailsActivity.mediaList.size() - 1);
                fakeAlbumDetailsActivity.updateEmptyState();
                return;
            }
            default: {
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                // The album list is refreshed and progress hidden before the per-album fetches
                // start.
                DashboardActivity.refreshAlbumList(dashboardActivity);
                dashboardActivity.dismissProgress();
                ArrayList<AlbumData> albumList = dashboardActivity.albumList;
                // Throws a NullPointerException if albumList was never set.
                Intrinsics.checkNotNull(albumList);
                for (AlbumData albumData : albumList) {
                    Integer id = albumData.getId();
                    // Albums with id -1 are skipped, but a null id is still fetched. loadingCount
                    // rises by one for each fetch started, so ids 3, -1 and null start two fetches
                    // and add 2.
                    if (id == null || id.intValue() != -1) {
                        dashboardActivity.fetchMediaPage(albumData, 1);
                        dashboardActivity.loadingCount++;
                    }
                }
                return;
            }
        }
    }

    public UiUpdateRunnable(BaseActivity baseActivity, int updateType) {
        this.updateType = updateType;
        this.target = baseActivity;
    }
}
