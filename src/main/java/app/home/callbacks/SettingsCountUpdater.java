/*
 * Shows the item usage on the settings screen. It writes the used count and the plan's item limit
 * as "N Items" labels, then sets the storage progress bar to the used share as a whole percentage.
 * A null count shows as "null Items" with progress 0.
 */
package app.home.callbacks;

import com.bravelor.app.home.SettingsActivity;

import app.gallery.PrefsHelper;
import checks.Preconditions;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SettingsCountUpdater implements Runnable {
    public final SettingsActivity settingsActivity;
    public final Integer count;

    public SettingsCountUpdater(SettingsActivity settingsActivity, Integer num) {
        this.settingsActivity = settingsActivity;
        this.count = num;
    }

    @Override
    public final void run() {
        SettingsActivity settingsActivity = this.settingsActivity;
        Integer num = this.count;
        Preconditions.checkParameterNotNull(settingsActivity, "this$0");
        settingsActivity.getBinding().tvUsedItems.setText(num + " Items");
        settingsActivity.getBinding().tvTotalItems.setText(PrefsHelper.getItemLimit(settingsActivity) + " Items");
        int i;
        LinearProgressIndicator progressView;
        if (num != null) {
            // Integer division truncates the percentage. For example, 45 items against a limit of
            // 500 gives 4500/500 = 9, and 7 against 300 gives 2. A limit of 0 throws
            // ArithmeticException.
            i = num.intValue() * 100 / PrefsHelper.getItemLimit(settingsActivity);
            progressView = settingsActivity.getBinding().progressStorage;
        } else {
            progressView = settingsActivity.getBinding().progressStorage;
            i = 0;
        }

        progressView.setProgress(i);
    }
}
