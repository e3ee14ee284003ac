/*
 * Handles a tap on an album row in AlbumOrgActivity, receiving the tapped position as a boxed
 * integer. A row whose identifier equals "-1" opens CreateAlbumActivity through the activity's
 * imagePickerLauncher. Any other row becomes the activity's searchKeyword and the adapter's
 * selected identifier. A new ItemTouchHelper built from pickerCallback is then attached to the
 * binding's recycler view, and selection mode is enabled. albumList must be set and position must
 * be a valid index into it.
 */
package app.album.callbacks;

import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import com.bravelor.app.albumDetail.AlbumOrgActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.CreateAlbumActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class AlbumOrgItemClickListener extends Lambda implements Function1 {
    public final AlbumOrgActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        ArrayList<AlbumData> arrayList = this.activity.albumList;
        Intrinsics.checkNotNull(arrayList);
        // The false argument makes the comparison case-sensitive, and a null identifier never
        // equals "-1", so such a row takes the else branch.
        if (StringsKt.equals(arrayList.get(position).getIdentifier(), "-1", false)) {
            AlbumOrgActivity albumOrgActivity = this.activity;
            Objects.requireNonNull(albumOrgActivity);
            Intent intent = new Intent(albumOrgActivity, CreateAlbumActivity.class);

            albumOrgActivity.imagePickerLauncher.launch(intent);


        } else {
            AlbumOrgActivity activity = this.activity;
            ArrayList<AlbumData> arrayList2 = activity.albumList;
            Intrinsics.checkNotNull(arrayList2);
            String identifier = arrayList2.get(position).getIdentifier();
            Intrinsics.checkNotNull(identifier);
            activity.searchKeyword = identifier;
            // notifyDataSetChanged redraws every row, so the highlight leaves the old album and
            // lands on the tapped one.
            activity.getAlbumAdapter().selectedIdentifier = activity.searchKeyword;
            activity.getAlbumAdapter().notifyDataSetChanged();

            ItemTouchHelper.Callback callback = activity.pickerCallback;
            // pickerCallback must be assigned before any real album is tapped; otherwise this
            // throws an uninitialized-property exception that names "recyclerViewCallback".
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewCallback");
                throw null;
            }
            // The previous helper is detached before it is replaced, so only one helper handles
            // drags on the recycler view at a time.
            if (activity.touchHelper != null) {
                activity.touchHelper.attachToRecyclerView(null);
            }
            activity.touchHelper = new ItemTouchHelper(callback);
            ItemTouchHelper touchHelper = activity.touchHelper;
            touchHelper.attachToRecyclerView(activity.getBinding().recyclerView);
            activity.enableSelection();
        }
        return Unit.INSTANCE;
    }

    public AlbumOrgItemClickListener(AlbumOrgActivity albumOrgActivity) {
        super(1);
        this.activity = albumOrgActivity;
    }
}
