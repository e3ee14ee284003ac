/*
 * Dispatches on actionType to one of three UI actions on the target activity. Types 0 and 1 show
 * the plan-limit error dialog on an album details screen or a gallery-organise screen, and every
 * other value opens the picker. The target is cast to the type its branch expects, so a mismatched
 * pair throws ClassCastException.
 */
package app.album.callbacks;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;

import picker.PickerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    @Override
    public final void run() {
        switch (this.actionType) {
            // Album details also hides its progress indicator before showing the dialog, and its
            // listener gets variant 0.
            case 0: {
                AlbumDetailsActivity albumDetailsActivity = (AlbumDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(albumDetailsActivity, "this$0");
                albumDetailsActivity.dismissProgress();
                String string = albumDetailsActivity.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                String string2 = albumDetailsActivity.getString(R.string.please_upgrade_the_plan_limit_reached);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas…e_the_plan_limit_reached)");
                albumDetailsActivity.showConfirmDialog(string, string2, new LimitDialogListener(albumDetailsActivity, 0));
                return;
            }
            // Shows the same dialog as case 0 but leaves progress alone, with listener variant 1.
            case 1: {
                OrganiseGalleryActivity organiseGalleryActivity = (OrganiseGalleryActivity) this.target;
                Intrinsics.checkNotNullParameter(organiseGalleryActivity, "this$0");
                String string3 = organiseGalleryActivity.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.error)");
                String string4 = organiseGalleryActivity.getString(R.string.please_upgrade_the_plan_limit_reached);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.pleas…e_the_plan_limit_reached)");
                organiseGalleryActivity.showConfirmDialog(string3, string4, new LimitDialogListener(organiseGalleryActivity, 1));
                return;
            }
            // Any actionType other than 0 or 1 lands here, so target must then be a
            // PickerActivity.
            default: {
                PickerActivity pickerActivity = (PickerActivity) this.target;
                int requestCode = PickerActivity.requestCode;
                Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
                pickerActivity.openPicker();
                return;
            }
        }
    }

    public ActionRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
}
