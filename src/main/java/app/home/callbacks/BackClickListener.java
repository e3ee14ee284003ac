package app.home.callbacks;

import android.view.View;

import com.bravelor.app.home.SubscriptionActivity;

public final class BackClickListener implements View.OnClickListener {

    public BackClickListener(final SubscriptionActivity activity) {

        this.activity = activity;
    }

    public final SubscriptionActivity activity;

    @Override
    public final void onClick(View v) {

        SubscriptionActivity h = activity;
        int i = SubscriptionActivity.defaultRequestCode;
        v9.a_2.h(h, "this$0");
        h.onBackPressed();
    }
}
