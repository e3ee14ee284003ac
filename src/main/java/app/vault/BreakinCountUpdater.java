/*
 * Runnable whose tag picks one of two jobs on a target held as a plain Object. Tag 0 treats the
 * target as a PatternSetupFragment and clears its code entry and pattern. Any other tag treats it
 * as a BreakinActivity and refreshes its attempt count label and list. The caller must pair each
 * tag with the matching target type, or the cast throws ClassCastException.
 */
package app.vault;

import android.widget.TextView;

import checks.Preconditions;
import com.bravelor.app.R;
import com.bravelor.app.breakins.BreakinActivity;
import android.view.View;

public final class BreakinCountUpdater implements Runnable {
    public final int tag;
    public final Object target;

    public BreakinCountUpdater(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.tag) {
            case 0:
                PatternSetupFragment fragment = (PatternSetupFragment) this.target;
                PatternSetupFragment.PatternSetupConstants patternSetupConstants = PatternSetupFragment.CONSTANTS;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().otpView.b();
                fragment.resetPattern();
                return;
            default:
                BreakinActivity activity = (BreakinActivity) this.target;
                ((TextView) activity.findCachedView(R.id.tvAttemptCount)).setText("" + activity.breakInList.size());
                activity.getBreakInAdapter().notifyDataSetChanged();
                // Only an empty list hides the content layout; a non-empty list leaves its
                // visibility as it was.
                if (activity.breakInList.size() == 0) {
                    activity.getBinding().contentLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
