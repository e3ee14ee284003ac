/*
 * RevenueCat offerings callback for SubscriptionActivity, run as a one-argument Kotlin function.
 * It logs the current offering's packages as Gson JSON, then walks those packages and matches each
 * product SKU against fixed identifiers. A purchase1 match is stored as the weekly product and a
 * purchase3 match as the yearly product, and each writes its formatted price to its TextView.
 * After the loop, the trial text is built from the weekly price and progress is dismissed.
 */
package app.home.callbacks;

import android.util.Log;
import android.widget.TextView;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.bravelor.app.home.SubscriptionActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OfferingsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public OfferingsHandler(SubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final SubscriptionActivity activity;

    @Override
    public final Object invoke(Object offerings) {

        // Offerings callback - show weekly and yearly pricing
        Offerings result = (Offerings) offerings;


        Intrinsics.checkNotNullParameter(result, "offerings");

        String jsonString = "";
        com.google.gson.Gson serializer = new com.google.gson.Gson();
        Offering currentOffering = result.getCurrent();
        // With no current offering, the log shows a null package list.
        Log.e("OFferings", jsonString + serializer.toJson(currentOffering != null ? currentOffering.getAvailablePackages() : null));

        Offering availableOffering = result.getCurrent();
        List<com.revenuecat.purchases.Package> packages = availableOffering != null
                ? availableOffering.getAvailablePackages() : null;

        // With no current offering or no packages, neither the prices nor the trial text are set,
        // and progress stays shown.
        if (packages != null && true ^ packages.isEmpty()) {

            Iterator iterator = packages.iterator();

            while (iterator.hasNext()) {

                // The SKU checks are separate ifs, so if two packages share a SKU, the later one
                // wins.
                com.revenuecat.purchases.Package promo = (com.revenuecat.purchases.Package) iterator.next();

                if (promo.getProduct().getSku().equals("purchase1")) {

                    SubscriptionActivity t = activity;
                    com.revenuecat.purchases.Package offering = promo;
                    Objects.requireNonNull(t);
                    t.weeklyProduct = offering;
                    ((TextView) t.findCachedView(com.bravelor.app.R.id.tvWeeklyPrice))
                            .setText(t.getWeeklyProduct().getProduct().getPrice().getFormatted());
                }

                if (promo.getProduct().getSku().equals("purchase2")) {

                    SubscriptionActivity t = activity;
                    Objects.requireNonNull(t);
                }

                if (promo.getProduct().getSku().equals("purchase3")) {

                    SubscriptionActivity t = activity;
                    com.revenuecat.purchases.Package offering = promo;
                    Objects.requireNonNull(t);
                    t.yearlyProduct = offering;
                    ((TextView) t.findCachedView(com.bravelor.app.R.id.tvYearlyPrice))
                            .setText(t.getYearlyProduct().getProduct().getPrice().getFormatted());
                }
            }

            SubscriptionActivity subscriptionActivity = activity;

            ((TextView) subscriptionActivity.findCachedView(com.bravelor.app.R.id.tvTrialText))
                    .setText("3 FREE trial days then " + subscriptionActivity.getWeeklyProduct().getProduct().getPrice().getFormatted() + "/week");
            activity.dismissProgress();
        }

        return kotlin.Unit.INSTANCE;
    }
}
