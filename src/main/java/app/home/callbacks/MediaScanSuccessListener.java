/*
 * After a permission grant, rebuilds the activity's mediaItems list from a content resolver query
 * that uses the activity's own URI, projection, selection and sort order. It then shows the
 * no-gallery container only when the list ended up empty.
 */
package app.home.callbacks;

import android.database.Cursor;
import android.util.Log;

import com.bravelor.app.home.GalleryMgtActivity;
import app.gallery2.GalleryItem;
import app.gallery.PermissionHelper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scans MediaStore for gallery items on success.
 */
public final class MediaScanSuccessListener implements PermissionHelper.PermissionCallback {

    public final GalleryMgtActivity activity;

    public MediaScanSuccessListener(final GalleryMgtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        // MEDIA SCAN - Query MediaStore for gallery items with path, mime type and id
        GalleryMgtActivity h = activity;
        h.mediaItems.clear();

        Cursor cursor = h.getContentResolver().query(h.filesUri, h.projection, h.mediaSelection, null, h.sortOrder);
        // A null cursor from the query fails here with a NullPointerException instead of later.
        Intrinsics.checkNotNull(cursor);

        Log.e("total files", cursor.getCount() + "");

        while (cursor.moveToNext()) {

            if (cursor.getColumnIndex("_data") >= 0) {

                String path = cursor.getString(cursor.getColumnIndex("_data"));
                String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                int itemId = cursor.getInt(cursor.getColumnIndex("_id"));

                // The position argument is the list size before the add, so items get 0, 1, 2 and
                // so on in cursor order.
                h.mediaItems.add(new GalleryItem(path, mimeType, h.mediaItems.size(), itemId));
            }
        }

        cursor.close();

        ArrayList<GalleryItem> items = h.mediaItems;

        boolean visible = items != null && !items.isEmpty();

        // 8 and 0 are View.GONE and View.VISIBLE.
        h.getBinding().noGalleryContainer.setVisibility(visible ? 8 : 0);
    }
}
