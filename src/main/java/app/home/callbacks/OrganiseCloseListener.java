package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.OrganiseGalleryActivity;

public final class OrganiseCloseListener implements View.OnClickListener {
    public final OrganiseGalleryActivity activity;

    public OrganiseCloseListener(OrganiseGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrganiseGalleryActivity activity = this.activity;
        int position = OrganiseGalleryActivity.defaultPosition;
        v9.a_2.h(activity, "this$0");
        activity.finish();
    }
}
