/*
 * UI-thread step that runs after files have been moved out of AlbumDetailsActivity. It hides
 * progress, clears the selection, refreshes the image and document adapters and the selection
 * button, then shows a success dialog. The count comes from the list held in result, which must be
 * an ArrayList. Tab 0 words the message as media, and any other tab words it as documents.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class MoveCompletionRunnable implements Runnable {
    public final ObjectRef result;
    public final AlbumDetailsActivity activity;

    @Override
    public final void run() {
        AlbumDetailsActivity activity = this.activity;
        ObjectRef pVar = result;
        activity.hideProgress();
        // The selection is cleared before both notifyDataSetChanged calls, so the rebind happens
        // after the reset.
        activity.resetSelection();
        activity.getImgAdapter().notifyDataSetChanged();
        activity.getDocAdapter().notifyDataSetChanged();
        activity.updateSelectionButton();
        String string;
        StringBuilder stringBuilder;
        if (activity.getBinding().tabLayout.getSelectedTabPosition() == 0) {
            String string2 = activity.getString(R.string.success);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.success)");
            StringBuilder sb = new StringBuilder();
            // For example, three items moved while tab 0 is selected give "3 media moved
            // successfully". A null element throws here.
            sb.append(((ArrayList) pVar.element).size());
            sb.append(" media");
            sb.append(" moved successfully");
            String message = sb.toString();
            activity.showMessageDialog(string2, message);
        } else {
            string = activity.getString(R.string.success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.success)");
            stringBuilder = new StringBuilder();
            // On any other tab the same count reads, for example, "2 document(s) moved
            // successfully".
            stringBuilder.append(((ArrayList) pVar.element).size());
            stringBuilder.append(" document(s)");
            stringBuilder.append(" moved successfully");
            String message = stringBuilder.toString();
            activity.showMessageDialog(string, message);
        }
    }

    public MoveCompletionRunnable(AlbumDetailsActivity albumDetailsActivity, ObjectRef pVar) {
        this.activity = albumDetailsActivity;
        this.result = pVar;
    }
}
