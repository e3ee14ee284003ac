/*
 * Runnable whose kind, fixed at construction, picks one of two UI actions on different activities.
 * Kind 0 refreshes AlbumDetailsActivity's media adapter, and any other kind hides
 * GalleryMgtActivity's progress and shows the plan-limit dialog.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.base.BaseActivity;
import com.bravelor.app.home.GalleryMgtActivity;
import app.home.callbacks.ClickHandler;
import android.view.View;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final BaseActivity target;

    private final void refreshMediaList() {
        // Reached only for kind 0, and it requires an AlbumDetailsActivity target.
        AlbumDetailsActivity activity = (AlbumDetailsActivity) this.target;
        activity.getMediaAdapter().refresh();
        // The loading view is hidden once the adapter refresh has been requested.
        activity.getBinding().loadingView.setVisibility(View.GONE);
    }

    private final void showLimitDialog() {
        // Requires a GalleryMgtActivity target, and the dialog's button is wired through
        // ClickHandler with kind 0.
        GalleryMgtActivity activity = (GalleryMgtActivity) this.target;
        activity.hideProgress();
        String string = activity.getString(R.string.error);
        String string1 = activity.getString(R.string.please_upgrade_the_plan_limit_reached);
        activity.showMessageDialog(string, string1, new ClickHandler(activity, 0));
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                refreshMediaList();
                return;
            default:
                showLimitDialog();
                return;
        }
    }

    public RunnableAction(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }
}
