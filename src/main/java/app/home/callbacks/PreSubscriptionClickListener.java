/*
 * Opens a settings screen on click, chosen by the int "Data" extra on the activity's intent, which
 * reads 0 when absent. Values 0 to 4 go through launchAndFinish to five different screens. 6 only
 * finishes the activity. Any other value does nothing.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.breakins.BreakinActivity;
import com.bravelor.app.velrolio.VelroLioSettingsActivity;
import com.bravelor.app.home.ChangeIconsActivity;
import com.bravelor.app.home.DisguiseSettingActivity;
import com.bravelor.app.home.FlipSettingsActivity;
import com.bravelor.app.home.PreSubscriptionActivity;

public final class PreSubscriptionClickListener implements View.OnClickListener {
    public final PreSubscriptionActivity activity;

    public PreSubscriptionClickListener(PreSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreSubscriptionActivity activity = this.activity;
        // Opens the screen picked by the "Data" extra; 6 just closes this one
        int intExtra = activity.getIntent().getIntExtra("Data", 0);
        Class target;
        // For example Data=3 selects FlipSettingsActivity. Data=5 falls to default and returns,
        // leaving the screen open.
        switch (intExtra) {
            case 0:
                target = VelroLioSettingsActivity.class;
                break;
            case 1:
                target = BreakinActivity.class;
                break;
            case 2:
                target = ChangeIconsActivity.class;
                break;
            case 3:
                target = FlipSettingsActivity.class;
                break;
            case 4:
                target = DisguiseSettingActivity.class;
                break;
            case 6:
                activity.finish();
                return;
            default:
                return;
        }
        // Reached only from cases 0 to 4, so target is always assigned.
        activity.launchAndFinish(target);
    }
}
