/*
 * Selection callbacks for the media grid in AlbumOrgActivity, each of which looks up mediaList by
 * the reported position. A long press opens a delete confirmation for that item. A selection
 * starts a share intent built from the item's offlinePath. A click on a child view only
 * null-checks the view. mediaList must be non-null and pos a valid index, or the lookup throws.
 */
package app.album.callbacks;

import android.util.Log;
import android.view.View;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.MediaData;
import app.gallery.ImageUtils;
import app.gallery.SelectionListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class OrganiseMediaListener implements SelectionListener {
    public final AlbumOrgActivity activity;

    @Override
    public final void onItemLongPressed(int pos) {
        AlbumOrgActivity albumOrgActivity = this.activity;
        Objects.requireNonNull(albumOrgActivity);
        Log.e("Removing file", "" + pos);
        ArrayList<MediaData> arrayList = albumOrgActivity.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // The MediaData is read before the dialog opens, and that object is what the confirmation
        // acts on.
        Object item = arrayList.get(pos);
        Intrinsics.checkNotNullExpressionValue(item, "mediaList!![pos]");
        MediaData mediaData = (MediaData) item;
        String title = albumOrgActivity.getString(R.string.confirmation);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.confirmation)");
        String message = albumOrgActivity.getString(R.string.are_you_sure_delete_media);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure_delete_media)");
        // Nothing is removed yet. MediaDeleteClickListener gets both the item and its position and acts
        // only once the user confirms.
        albumOrgActivity.showConfirmDialog(title, message, new MediaDeleteClickListener(albumOrgActivity, mediaData, pos));
    }

    @Override
    public final void onItemSelected(int pos) {
        AlbumOrgActivity albumOrgActivity = this.activity;
        ArrayList<MediaData> arrayList = albumOrgActivity.mediaList;
        Intrinsics.checkNotNull(arrayList);
        // Selecting an item shares its file straight away; no selection state is kept here.
        albumOrgActivity.startActivity(ImageUtils.createShareIntent(albumOrgActivity, arrayList.get(pos).getOfflinePath()));
    }

    @Override
    public final void onItemViewClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public OrganiseMediaListener(AlbumOrgActivity albumOrgActivity) {
        this.activity = albumOrgActivity;
    }
}
