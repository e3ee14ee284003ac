/*
 * Handles RevenueCat offerings for a PreSubscriptionActivity. It logs the current offering's
 * packages as JSON. When that offering has a non-empty package list, each package whose product
 * SKU is "purchase1" is stored as weeklyProduct and written into the trial text along with its
 * formatted price, and then onOfferingsLoaded is called once. With a null current offering or no
 * packages, only the log runs and onOfferingsLoaded is not called.
 */
package app.home.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.bravelor.app.R;
import com.bravelor.app.home.PreSubscriptionActivity;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OfferingsHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PreSubscriptionActivity activity;

    @Override
    public final Object invoke(Object result) {
        Offerings offerings = (Offerings) result;
        Intrinsics.checkNotNullParameter(offerings, "offerings");
        Offering current = offerings.getCurrent();
        // Gson prints a null offering as "null".
        Log.e("OFferings",""+new com.google.gson.Gson().toJson(current==null ? null : current.getAvailablePackages()));
        Offering currentOffering = offerings.getCurrent();
        if (currentOffering != null) {
            List<com.revenuecat.purchases.Package> packages = currentOffering.getAvailablePackages();
            if (packages != null) {
                if (!packages.isEmpty()) {
                    PreSubscriptionActivity mainActivity =  this.activity;
                    for (com.revenuecat.purchases.Package packageObj : packages) {
                        // If several packages share this SKU, the last one ends up in both
                        // weeklyProduct and the text. A null SKU throws here.
                        if (packageObj.getProduct().getSku().equals("purchase1")) {
                            mainActivity.weeklyProduct = packageObj;
                            // Cached view lookup for the trial text
                            LinkedHashMap viewCache = mainActivity.optionsMap;
                            // Only non-null lookups are cached, so a missing view is searched for
                            // again on the next call. If it is still missing, setText throws
                            // NullPointerException.
                            View view = (View) viewCache.get(R.id.tvTrialText);
                            if (view == null) {
                                view = mainActivity.findViewById(R.id.tvTrialText);
                                if (view != null) {
                                    viewCache.put(R.id.tvTrialText, view);
                                }
                            }
                            ((TextView) view).setText("3 FREE trial days then " + mainActivity.weeklyProduct.getProduct().getPrice().getFormatted() + "/week");
                        }
                    }
                    // This runs even when no package matched the SKU.
                    mainActivity.onOfferingsLoaded();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public OfferingsHandler2(PreSubscriptionActivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }

}
