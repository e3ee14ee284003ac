/*
 * Click listener that opens the subscription screen for an album details activity;
 * UiUpdateRunnable passes it as the plan-limit dialog's button handler.
 */
package app.album.callbacks;

import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final AlbumDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
        AlbumDetailsActivity.openSubscription(albumDetailsActivity);
    }

    public DeleteClickListener(AlbumDetailsActivity albumDetailsActivity) {
        this.activity = albumDetailsActivity;
    }
}
