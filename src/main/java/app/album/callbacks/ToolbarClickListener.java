/*
 * Click handler that opens the subscription screen for AlbumDetailsActivity through the static
 * openSubscription. DialogRunnable2 passes it as the listener for the plan-limit confirm dialog,
 * so that dialog's action leads to the subscription screen. NavClickListener's kind 0 does the
 * same thing.
 */
package app.album.callbacks;

import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final AlbumDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
        AlbumDetailsActivity.openSubscription(albumDetailsActivity);
    }

    public ToolbarClickListener(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }
}
