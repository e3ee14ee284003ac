/*
 * Reacts to the outcome of a subscription purchase started from SubscriptionActivity. On success
 * it dismisses progress, stores Is_Premium as true and shows a success dialog. It then reports
 * revenue and purchase events and saves start and end timestamps for the bought SKU through
 * PathUtils. On failure it dismisses progress and shows an error dialog whose action is
 * NoOpClickListener.
 */
package app.home.callbacks;

import android.util.Log;

import com.bravelor.app.home.SubscriptionActivity;
import app.purchase.PurchaseListener;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultListener implements PurchaseListener {

    public PurchaseResultListener(final SubscriptionActivity activity) {
        this.activity = activity;
    }

    public final SubscriptionActivity activity;

    @Override
    public final void onPurchaseSuccess(final com.revenuecat.purchases.Package selectedPackage) {

        Intrinsics.checkNotNullParameter(selectedPackage, "selectedPackage");

        activity.dismissProgress();
        Log.e("Purchased", (new com.google.gson.Gson()).toJson(selectedPackage) + "");
        PrefsHelper.putBoolean(activity, "Is_Premium", true);
        activity.showMessageDialogWithAction("Success", "Congratulations!! Your subscription is active now.", new GalleryOrSubscriptionClickListener(activity, 1));

        Log.e("tag", selectedPackage.getProduct().getSku() + "");
        // 10E5 is one million, which turns micros into currency units: 4990000 micros becomes
        // 4.99.
        double revenue = (double) selectedPackage.getProduct().getPrice().getAmountMicros() / 10E5d;
        String currencyCode = selectedPackage.getProduct().getPrice().getCurrencyCode();

        Log.e("price", revenue + "");

        // The same amount, currency code and product title feed both the revenue event and the
        // purchase event.
        activity.logRevenueEvent(revenue, currencyCode, selectedPackage.getProduct().getTitle());
        activity.logPurchaseEvent(selectedPackage.getProduct().getTitle(), revenue, currencyCode);

        SubscriptionActivity h = activity;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss");
        String start = dateFormat.format(Calendar.getInstance().getTime());

        Log.e("Time", "" + dateFormat.format(Calendar.getInstance().getTime()));

        // The end is one period after now, chosen by SKU: purchase1 adds one week, purchase2 one
        // month and any other SKU one year, so a purchase1 ends exactly seven days after its
        // start.
        Calendar c = Calendar.getInstance();
        if (selectedPackage.getProduct().getSku().equals("purchase1")) {
            c.add(Calendar.WEEK_OF_MONTH, 1);
        } else if (selectedPackage.getProduct().getSku().equals("purchase2")) {
            c.add(Calendar.MONTH, 1);
        } else {
            c.add(Calendar.YEAR, 1);
        }
        String end = dateFormat.format(c.getTime());
        PathUtils.Companion.saveSubscription(h, start, end, selectedPackage.getProduct().getSku());
    }

    @Override
    public final void onPurchaseFailure(final com.revenuecat.purchases.Package selectedPackage) {

        Intrinsics.checkNotNullParameter(selectedPackage, "selectedPackage");

        activity.dismissProgress();
        activity.showMessageDialogWithAction("Error", "Error! purchasing subscription.", NoOpClickListener.INSTANCE);
    }
}
