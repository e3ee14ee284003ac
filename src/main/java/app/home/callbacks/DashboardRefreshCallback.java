/*
 * Drop listener for the dashboard: drop start posts an ActionRunnable with argument 1 to the UI
 * thread, and a drop shows progress and starts a copy of the held album list.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;
import app.gallery2.GalleryItem;
import app.velrolio.helpers.ActionRunnable;
import app.gallery.DropListener;

import java.util.ArrayList;
import kotlinx.coroutines.GlobalScope;

public final class DashboardRefreshCallback implements DropListener<Integer> {

    public final DashboardActivity activity;
    public final ArrayList<GalleryItem> albums;

    public DashboardRefreshCallback(DashboardActivity activity, ArrayList<GalleryItem> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public void onDropStart() {
        activity.runOnUiThread(new ActionRunnable(activity, 1));
    }

    @Override
    public void onDrop(Integer mediaData) {
        DashboardActivity h = activity;
        ArrayList<GalleryItem> arr = albums;
        int i = DashboardActivity.defaultValue;
        h.showProgress();
        // The CopyToGalleryCoroutine gets the activity and that list and is handed to p8.a_2.e
        // with GlobalScope.
        p8.a_2.e(GlobalScope.INSTANCE, null, new CopyToGalleryCoroutine(h, arr, null), 3);
    }
}
