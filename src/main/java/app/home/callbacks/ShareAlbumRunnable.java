/*
 * Runnable that asks on the dashboard whether to download a shared album. It first clears the
 * "shared_ablum" preference. It then shows a confirmation dialog naming the album, with a
 * DashboardAlbumClickListener that receives the album name, id, share code and owner name.
 */
package app.home.callbacks;

import com.bravelor.app.R;
import app.gallery.PrefsHelper;
import com.bravelor.app.home.DashboardActivity;

public final class ShareAlbumRunnable implements Runnable {
    public final DashboardActivity activity;
    public final String albumId;
    public final String albumName;
    public final String ownerName;
    public final String shareCode;

    @Override
    public final void run() {
        DashboardActivity dashboardActivity = this.activity;
        String albumName = this.albumName;
        String albumId = this.albumId;
        String shareCode = this.shareCode;
        String ownerName = this.ownerName;
        // The preference is emptied before the dialog appears, so it is already empty whether the
        // user confirms or not.
        PrefsHelper.putString(dashboardActivity, "shared_ablum", "");
        String title = dashboardActivity.getString(R.string.confirmation);
        String message = dashboardActivity.getString(R.string.download_shared_album_confirmation, albumName);
        dashboardActivity.showConfirmDialog(title, message, new DashboardAlbumClickListener(dashboardActivity, albumName, albumId, shareCode, ownerName));
    }

    /**
     * The parameter order is name, id, share code, then owner. Swapping name and id would put the
     * id into the dialog text.
     */
    public ShareAlbumRunnable(DashboardActivity dashboardActivity, String albumName, String albumId, String shareCode, String ownerName) {
        this.activity = dashboardActivity;
        this.albumName = albumName;
        this.albumId = albumId;
        this.shareCode = shareCode;
        this.ownerName = ownerName;
    }
}
