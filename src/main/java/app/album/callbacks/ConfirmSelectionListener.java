/*
 * Click listener that hands its stored selection list to the album details activity's
 * confirmSelection. It keeps the list by reference, so later changes to that list are seen at
 * click time.
 */
package app.album.callbacks;

import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSelectionListener implements View.OnClickListener {
    public final AlbumDetailsActivity activity;
    public final ArrayList selMedia;

    public ConfirmSelectionListener(AlbumDetailsActivity albumDetailsActivity, ArrayList arrayList) {
        this.activity = albumDetailsActivity;
        this.selMedia = arrayList;
    }

    @Override
    public final void onClick(View view) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        ArrayList arrayList = this.selMedia;
        int initialTab = AlbumDetailsActivity.initialTab;
        Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
        // Both captured values are null-checked before the call, so a null throws instead of
        // confirming.
        Intrinsics.checkNotNullParameter(arrayList, "$selMedia");
        albumDetailsActivity.confirmSelection(arrayList);
    }
}
