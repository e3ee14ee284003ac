/*
 * Click listener that, depending on the kind fixed at construction, either passes a limit dialog's
 * confirmation to AlbumDetailsActivity or closes the target activity.
 */
package app.album.callbacks;

import android.app.Activity;
import android.view.View;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.base.BaseActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 requires the target to be an AlbumDetailsActivity, otherwise the cast throws
            // ClassCastException.
            case 0: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) this.target;
                AlbumDetailsActivity.onLimitDialogOk(activity);
                return;
            }
            // Every other kind just finishes whatever activity it was given.
            default: {
                Activity activity = this.target;
                activity.finish();
                return;
            }
        }
    }

    public ActionClickListener2(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }
}
