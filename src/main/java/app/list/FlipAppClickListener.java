/*
 * Toggles one FlipBean in the owning FlipSettingsActivity's flipItems and keeps at most one
 * selected. It stores the selected value under the appFlipOpen and appFlipValue preference keys,
 * then redraws the activity's flip adapter.
 */
package app.list;

import android.view.View;

import com.bravelor.app.home.FlipSettingsActivity;

import app.gallery.PrefsHelper;

public final class FlipAppClickListener implements View.OnClickListener {
    public final FlipAppAdapter adapter;
    public final int position;

    public FlipAppClickListener(FlipAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FlipAppAdapter adapter = this.adapter;
        int position = this.position;
        FlipSettingsActivity activity = (FlipSettingsActivity) adapter.host.owner;

        // For example, with B selected, tapping C selects C, clears B and stores C's value under
        // both keys. Tapping C again clears it and stores an empty value under both keys.
        activity.flipItems.get(position).setSelected(!activity.flipItems.get(position).isSelected());

        String openValue = "";

        // Only one app can be selected at a time
        if (activity.flipItems.get(position).isSelected()) {
            int size = activity.flipItems.size();
            for (int i = 0; i < size; i++) {
                if (i != position) {
                    activity.flipItems.get(i).setSelected(false);
                }
            }
            PrefsHelper.putString(activity, "appFlipOpen", activity.flipItems.get(position).getValue());
            openValue = activity.flipItems.get(position).getValue();

        } else {
            PrefsHelper.putString(activity, "appFlipOpen", openValue);
        }
        PrefsHelper.putString(activity, "appFlipValue", openValue);

        // Every row is redrawn because clearing the other items changes checkboxes outside the
        // tapped row.
        activity.getFlipAdapter().notifyDataSetChanged();
    }
}
