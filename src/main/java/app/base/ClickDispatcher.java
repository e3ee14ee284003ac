/*
 * One View.OnClickListener class serving two header actions, chosen by the kind number fixed at
 * construction. BaseActivity.setupBackAndTitleClicks uses kind 0 for its title view.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import checks.Preconditions;

import com.bravelor.app.home.DashboardActivity;

/**
 * Click listener shared by the base screens.
 *   kind 0: finishes the host activity
 *   any other kind: handled by DashboardActivity.openSubscription
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final BaseActivity host;
    public final int kind;

    public ClickDispatcher(BaseActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Activity a = host;
                Preconditions.checkNotNullParameter(a, "this$0");
                a.finish();
                break;
            default:
                // Any non-zero kind needs host to be a DashboardActivity; with another
                // BaseActivity subclass, this cast throws ClassCastException when the view is
                // clicked.
                DashboardActivity d = (DashboardActivity) host;
                Preconditions.checkNotNullParameter(d, "this$0");
                DashboardActivity.openSubscription(d);
                break;
        }
    }
}
