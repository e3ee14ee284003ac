package app.events;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.album.callbacks.AlbumMediaCallback;
import app.base.BaseActivity;
import app.gallery2.GalleryItem;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * The result of GalleryActivity for AlbumDetailsActivity: the picked pictures and videos ("Data")
 * are imported once the plan's item limit allows that many more (AlbumMediaCallback). The flip
 * settings' list also holds one of these, for its owner.
 */
public final class AlbumDetailsResultHandler implements ActivityResultCallback<ActivityResult> {
    public final BaseActivity owner;

    public AlbumDetailsResultHandler(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AlbumDetailsActivity activity = (AlbumDetailsActivity) owner;
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            ArrayList<GalleryItem> items = (ArrayList<GalleryItem>) data.getSerializableExtra("Data");
            if (items != null && items.size() > 0) {
                activity.checkAddItemAllowed(items.size(), new AlbumMediaCallback(activity, items));
            }
        }
    }
}
