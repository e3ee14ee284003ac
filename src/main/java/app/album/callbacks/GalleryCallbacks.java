/*
 * One object that serves as three callbacks for three screens, each casting the single owner
 * field. Item clicks assume GalleryMgtActivity, activity results assume CreateAlbumActivity, and
 * range changes assume AlbumDetailsActivity, so any other pairing throws ClassCastException when
 * the callback fires. A click toggles selection or opens OrganiseGalleryActivity, a result sets an
 * album cover, and a move reorders the album's documents through SetDocIdsCoroutine.
 */
package app.album.callbacks;

import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.base.BaseActivity;
import com.bravelor.app.data.beans.MediaData;
import app.gallery.ImageUtils;
import app.gallery.OnItemRangeChangedListener;
import app.gallery2.GalleryAdapter;
import com.bravelor.app.home.CreateAlbumActivity;
import com.bravelor.app.home.GalleryMgtActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.GlobalScope;
import android.view.View;

public final class GalleryCallbacks implements OnItemRangeChangedListener, ActivityResultCallback, GalleryAdapter.OnItemClickListener {
    public final BaseActivity owner;

    public GalleryCallbacks(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void onItemClick(int i) {
        GalleryMgtActivity activity = (GalleryMgtActivity) this.owner;
        // Only selectionMode 2 toggles selection; any other mode opens OrganiseGalleryActivity
        // with the clicked position in the "Data" extra.
        if (activity.selectionMode == 2) {
            // Selection mode: toggle the item and show or hide the bottom menu
            try {
                if (!activity.mediaItems.get(i).selected) {
                    // The count is checked before selectItem runs, so 0 here means this click is
                    // the first selection. The bottom menu is then shown and menuState is set to
                    // 2.
                    if (activity.selectedCount == 0) {
                        LinearLayout layout = activity.getBinding().llBottomMenu;
                        activity.showBottomMenu(layout);
                        activity.menuState = 2;
                    }
                    activity.selectItem(i);
                } else {
                    activity.deselectItem(i);
                    // This check follows deselectItem, so the menu hides once the last selected
                    // item is cleared.
                    if (activity.selectedCount == 0) {
                        activity.hideBottomMenu();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, OrganiseGalleryActivity.class).putExtra("Data", i);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        CreateAlbumActivity activity = (CreateAlbumActivity) this.owner;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // If no result Intent came back, a null Uri goes to getPathFromUri. The returned path
            // is stored in albumName and also used to load the cover preview.
            String path = ImageUtils.getPathFromUri(activity, data != null ? data.getData() : null);
            activity.albumName = path;
            ImageUtils.loadImage(activity, path, activity.getBinding().ivCover);
            // The add-cover prompt is hidden once a cover is picked.
            activity.getBinding().llAddCover.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // Same steps as the media move listener, but using docList and SetDocIdsCoroutine; the
        // from and to positions are only logged.
        AlbumDetailsActivity activity = (AlbumDetailsActivity) this.owner;
        Log.e("positiongs", "From:" + i + " To:" + i2);
        ArrayList<Integer> list = new ArrayList<>();
        for (MediaData data : activity.docList) {
            Integer id = data.getId();
            Objects.requireNonNull(id);
            list.add(id);
        }
        qb.g_2.m(list);
        p8.a_2.e(GlobalScope.INSTANCE, null, new SetDocIdsCoroutine(activity, list, null), 3);
    }
}
