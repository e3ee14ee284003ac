/*
 * Serves two callbacks from one host activity: an activity result launches
 * AlbumCreateResultCoroutine on GlobalScope, and an item click updates the selection. Each path
 * casts host to its own type, DashboardActivity or GalleryActivity, so a host of another type
 * throws ClassCastException.
 */
package app.gallery2;

import android.content.Intent;

import app.base.BaseActivity;
import app.home.callbacks.AlbumCreateResultCoroutine;

import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.home.DashboardActivity;
import kotlinx.coroutines.GlobalScope;


public final class GalleryResultHandler implements androidx.activity.result.ActivityResultCallback, GalleryAdapter.OnItemClickListener {
    public final BaseActivity host;

    public GalleryResultHandler(BaseActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DashboardActivity dashboardActivity = (DashboardActivity) this.host;
        // The result object is ignored; the coroutine gets only the dashboard activity.
        p8.a_2.e(GlobalScope.INSTANCE, null, new AlbumCreateResultCoroutine(dashboardActivity, null), 3);
    }

    @Override
    public final void onItemClick(int position) {
        GalleryActivity galleryActivity = (GalleryActivity) this.host;
        // Pick mode 2 toggles the clicked item's selection and stays open; any other mode returns
        // just that item with result -1 (RESULT_OK) under the extra "Data" and finishes.
        if (galleryActivity.pickMode == 2) {
            try {
                if (!galleryActivity.items.get(position).selected) {
                    galleryActivity.selectItem(position);
                } else {
                    galleryActivity.deselectItem(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            galleryActivity.selectedItems.clear();
            galleryActivity.selectedItems.add(galleryActivity.items.get(position));
            Intent intent = new Intent();
            intent.putExtra("Data", galleryActivity.selectedItems);
            galleryActivity.setResult(-1, intent);
            galleryActivity.finish();
        }
    }
}
