/*
 * Click listener shared by two screens that both lead to the subscription screen, with kind
 * selecting which. Kind 0 calls AlbumDetailsActivity.openSubscription, the same action as
 * ToolbarClickListener. Any other value starts SubscriptionActivity from OrganiseGalleryActivity.
 * owner must be the activity that matches kind, otherwise the cast throws ClassCastException.
 */
package app.album.callbacks;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;
import com.bravelor.app.home.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.owner;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                AlbumDetailsActivity.openSubscription(albumDetailsActivity);

                return;
            default:
                OrganiseGalleryActivity galleryActivity = (OrganiseGalleryActivity) owner;
                Intrinsics.checkNotNullParameter(galleryActivity, "this$0");
                int position = OrganiseGalleryActivity.defaultPosition;
                // The screen is started with a plain explicit Intent, without extras or flags.
                galleryActivity.startActivity(new Intent(galleryActivity, SubscriptionActivity.class));

                return;
        }
    }

    public NavClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }
}
