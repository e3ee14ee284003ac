/*
 * One click listener shared by two screens and selected by kind. Kind 0 treats the target as
 * GalleryMgtActivity and calls finishMoveOrDelete(false). Any other kind treats it as
 * SubscriptionActivity and runs its back handling.
 */
package app.home.callbacks;

import android.view.View;

import app.base.BaseActivity;
import com.bravelor.app.home.GalleryMgtActivity;
import com.bravelor.app.home.SubscriptionActivity;

import checks.Preconditions;

/**
 * Click listener for two screens:
 * - GalleryMgtActivity (kind == 0): calls finishMoveOrDelete(false).
 * - SubscriptionActivity (kind != 0): handles back navigation.
 */
public final class GalleryOrSubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public GalleryOrSubscriptionClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target's class must match kind, or the cast throws. For example, kind 1 with a
        // GalleryMgtActivity target fails with ClassCastException.
        switch (kind) {
            case 0: {
                GalleryMgtActivity gal = (GalleryMgtActivity) target;
                int DEFAULT_INT = GalleryMgtActivity.DEFAULT_INT;
                Preconditions.checkParameterNotNull(gal, "this$0");
                gal.finishMoveOrDelete(false);
                break;
            }
            default: {
                SubscriptionActivity sub = (SubscriptionActivity) target;
                Preconditions.checkParameterNotNull(sub, "this$0");
                sub.onBackPressed();
                break;
            }
        }
    }
}
