/*
 * Click listener that forwards a captured list of selected media to
 * AlbumDetailsActivity.confirmSelection. The list is held by reference, so whatever it contains at
 * click time is what gets confirmed.
 */
package app.album.callbacks;

import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSelectionClickListener implements View.OnClickListener {
    public final AlbumDetailsActivity activity;
    public final ArrayList selMedia;

    public ConfirmSelectionClickListener(AlbumDetailsActivity albumDetailsActivity, ArrayList arrayList) {
        this.activity = albumDetailsActivity;
        this.selMedia = arrayList;
    }

    @Override
    public final void onClick(View view) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        ArrayList arrayList = this.selMedia;
        int initialTab = AlbumDetailsActivity.initialTab;
        Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
        // Null checks on both captured values throw before confirmSelection runs.
        Intrinsics.checkNotNullParameter(arrayList, "$selMedia");
        albumDetailsActivity.confirmSelection(arrayList);
    }
}
