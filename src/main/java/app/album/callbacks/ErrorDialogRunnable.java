/*
 * Runnable that shows AlbumDetailsActivity's plan-limit error dialog, using the error title and
 * the limit-reached message.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class ErrorDialogRunnable implements Runnable {
    public final AlbumDetailsActivity activity;

    public ErrorDialogRunnable(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }

    @Override
    public final void run() {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        String string = albumDetailsActivity.getString(R.string.error);
        String string1 = albumDetailsActivity.getString(R.string.please_upgrade_the_plan_limit_reached);
        // Kind 0 makes the dialog's button call AlbumDetailsActivity.onLimitDialogOk instead of
        // finishing the activity.
        albumDetailsActivity.showMessageDialog(string, string1, new ActionClickListener2(albumDetailsActivity, 0));
    }
}
