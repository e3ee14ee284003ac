/*
 * Runnable meant for delayed posting, whose tag selects the target type. Tag 0 clears the
 * PatternSetupFragment's code entry and resets its pattern; any other tag makes the
 * SubscriptionActivity's back button visible. PatternOtpListener posts it with tag 0 after 2500
 * ms, so the cleared input follows the confirm prompt. A tag paired with the wrong target type
 * fails with ClassCastException.
 */
package app.vault;

import android.view.View;
import android.widget.ImageView;

import checks.Preconditions;
import com.bravelor.app.R;
import com.bravelor.app.home.SubscriptionActivity;

public final class DelayedTask implements Runnable {
    public final int tag;
    public final Object target;

    public DelayedTask(Object obj, int i) {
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
                SubscriptionActivity activity = (SubscriptionActivity) this.target;
                int i = SubscriptionActivity.defaultRequestCode;
                Preconditions.checkNotNullParameter(activity, "this$0");
                ((ImageView) activity.findCachedView(R.id.ivBack)).setVisibility(View.VISIBLE);
                return;
        }
    }
}
