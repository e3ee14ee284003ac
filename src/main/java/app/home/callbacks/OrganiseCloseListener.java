/*
 * Click listener that closes OrganiseGalleryActivity: a click only calls finish on the activity,
 * and the clicked view is ignored.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.OrganiseGalleryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrganiseCloseListener implements View.OnClickListener {
    public final OrganiseGalleryActivity activity;

    public OrganiseCloseListener(OrganiseGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrganiseGalleryActivity activity = this.activity;
        int position = OrganiseGalleryActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
