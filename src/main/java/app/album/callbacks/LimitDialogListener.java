/*
 * A click listener that acts on an untyped target according to kind. Kind 0 casts the target to
 * AlbumDetailsActivity and hands it to the static onLimitDialogOk. Any other kind starts
 * SubscriptionActivity from the target as a plain Activity.
 */
package app.album.callbacks;

import android.content.Intent;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.home.SubscriptionActivity;

/**
 * The OK of the plan-limit dialog: it opens the subscription screen. Kind 0 is shown by
 * AlbumDetailsActivity, kind 1 by OrganiseGalleryActivity.
 */
public final class LimitDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LimitDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AlbumDetailsActivity.onLimitDialogOk((AlbumDetailsActivity) target);
                return;
            // Every kind other than 0 ends up here, so the target only needs to be an Activity.
            default: {
                android.app.Activity activity = (android.app.Activity) target;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            }
        }
    }
}
