/*
 * Forwards a click on the subscription screen's back control to the held SubscriptionActivity's
 * onBackPressed, so the control acts like the system back key.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public BackClickListener(final SubscriptionActivity activity) {

        this.activity = activity;
    }

    public final SubscriptionActivity activity;

    @Override
    public final void onClick(View v) {

        SubscriptionActivity h = activity;
        int i = SubscriptionActivity.defaultRequestCode;
        Intrinsics.checkNotNullParameter(h, "this$0");
        h.onBackPressed();
    }
}
