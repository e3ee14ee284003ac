/*
 * Routes a click by kind. Kind 0 shows a confirm dialog whose action passes the whole breakInList
 * to BreakinLoadLambda.deleteBreakIns, which copies it before deleting. Any other kind does
 * nothing.
 */
package breakinhandlers;

import android.view.View;

import com.bravelor.app.breakins.BreakinActivity;

import app.base.BaseActivity;

/**
 * Delete click of the break-in screen. Kind 0 is "delete all": once confirmed, every record and
 * its photo is deleted.
 */
public final class DeleteAlbumClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public DeleteAlbumClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The cast holds because kind 0 is made with a BreakinActivity; any other activity
                // throws ClassCastException here.
                BreakinActivity breakinActivity = (BreakinActivity) activity;
                breakinActivity.showConfirmDialog("Confirm", "Are you sure you want to delete all break-in records ?",
                        v -> BreakinLoadLambda.deleteBreakIns(breakinActivity, breakinActivity.breakInList));
                return;
            }
            default:
                return;
        }
    }
}
