package app.home.callbacks;

import android.widget.CompoundButton;

import com.bravelor.app.home.FlipSettingsActivity;

import app.gallery.PrefsHelper;
import app.list.FlipAppAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles flip selection and keeps the flip preferences in step with it.
 */
public final class FlipSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final FlipSettingsActivity activity;

    public FlipSettingsSwitchListener(FlipSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FlipSettingsActivity activity = this.activity;
        int requestCode = FlipSettingsActivity.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        FlipAppAdapter flipAdapter = activity.getFlipAdapter();
        flipAdapter.selectionEnabled = isChecked;
        flipAdapter.notifyDataSetChanged();

        if (isChecked) {
            int size = activity.flipItems.size();
            // Every selected item writes both keys, so with several selected the last one wins.
            for (int i = 0; i < size; ++i) {
                if (activity.flipItems.get(i).isSelected()) {
                    PrefsHelper.putString(activity, "appFlipOpen", activity.flipItems.get(i).getValue());
                    PrefsHelper.putString(activity, "appFlipValue", activity.flipItems.get(i).getValue());
                }
            }
        } else {
            // Only appFlipOpen is cleared; appFlipValue keeps the last choice.
            PrefsHelper.putString(activity, "appFlipOpen", "");
        }

        activity.getFlipAdapter().notifyDataSetChanged();
    }
}
