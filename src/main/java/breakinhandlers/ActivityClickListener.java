package breakinhandlers;

import android.view.View;

import com.bravelor.app.breakins.BreakinActivity;

import app.base.BaseActivity;

/**
 * Click handler of the break-in screen. Kind 0 is the location prompt: it asks for the location
 * permissions, which the break-in photos are tagged with, and hides the prompt once they are
 * granted.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public static final int LOCATION_REQUEST_CODE = 103;
    public final BaseActivity activity;
    public final int kind;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BreakinActivity breakinActivity = (BreakinActivity) activity;
                String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                breakinActivity.getRequestPermissionHandler().requestPermissions(breakinActivity, permissions, LOCATION_REQUEST_CODE,
                        () -> breakinActivity.getBinding().textFirst.setVisibility(View.GONE));
                return;
            }
            default:
                return;
        }
    }
}
