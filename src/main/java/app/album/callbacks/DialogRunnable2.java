/*
 * One Runnable class serves three screens, and kind selects which. Kind 0 shows
 * AlbumDetailsActivity's plan-limit error dialog, wired to ToolbarClickListener, which opens the
 * subscription screen. Kind 1 advances the AlbumTutorial2 tutorial. Any other value sets up
 * DashboardActivity's album adapter. owner must be an instance of the activity that matches kind,
 * or the cast throws ClassCastException.
 */
package app.album.callbacks;

import app.base.BaseActivity;
import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.albumDetail.AlbumTutorial2;
import com.bravelor.app.home.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRunnable2 implements Runnable {
    public final int kind;
    public final BaseActivity owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AlbumDetailsActivity activity = (AlbumDetailsActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                String string2 = activity.getString(R.string.please_upgrade_the_plan_limit_reached);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas…e_the_plan_limit_reached)");
                activity.showConfirmDialog(string, string2, new ToolbarClickListener(activity));
                return;
            case 1:
                AlbumTutorial2 context = (AlbumTutorial2) owner;
                int i = AlbumTutorial2.defaultPosition;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.advanceTutorial();
                return;
            default:
                DashboardActivity.setupAlbumAdapter((DashboardActivity) owner);
                return;
        }
    }

    /**
     * kind is fixed at construction, so each instance always runs the same branch.
     */
    public DialogRunnable2(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }
}
