/*
 * Wraps the RevenueCat Purchases SDK in one process-wide instance that buys packages and keeps a
 * stored Is_Premium flag in step. Factory.getInstance creates the instance on its first call. That
 * constructor configures the shared Purchases object which purchase and fetchCustomerInfo later
 * fetch, so neither may run before getInstance has been called. Purchase results update the flag
 * and are forwarded to the listener field. Customer-info results set the flag from the entitlement
 * named by a string resource and then call PathUtils confirm methods.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import app.gallery.PathUtils;
import app.gallery.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;

import com.bravelor.app.R;

import java.util.Map;

public final class PurchaseManager {

    public static final Factory factory = new Factory();

    /**
     * In this code it is written only by getInstance, which keeps it once set.
     */
    public static PurchaseManager instance = null;

    /**
     * Read when a purchase callback fires, not when purchase is called; if null, results only
     * update the flag.
     */
    public PurchaseListener listener;

    public PurchaseManager(Context context) {
        Purchases.Companion.setDebugLogsEnabled(false);

        PurchasesConfiguration.Builder builder = new PurchasesConfiguration.Builder(context, "goog_YOUR_REVENUECAT_API_KEY");
        PurchasesConfiguration configuration = builder.build();
        // getSharedInstance in the methods below depends on this having run.
        Purchases.Companion.configure(configuration);

        boolean isConfig = Purchases.Companion.isConfigured();
        Log.d("rCat", isConfig ? "configured" : "not config");
    }


    public final void purchase(Activity context, Package pkg) {
        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
        // The flag is stored before the listener is told, so a listener reading it sees true.
        Function2<StoreTransaction, CustomerInfo, Unit> success = (product, customerInfo) -> {

            PrefsHelper.putBoolean(context, "Is_Premium", true);

            if (listener != null) {
                listener.onPurchaseSuccess(pkg);
            }
            return Unit.INSTANCE;
        };
        // Cancellation and errors are reported alike; neither the error nor userCancelled is
        // passed on, and the flag is left as it was.
        Function2<PurchasesError, Boolean, Unit> fail = (error, userCancelled) -> {
            if (listener != null) {
                listener.onPurchaseFailure(pkg);
            }
            return Unit.INSTANCE;
        };

        // Callbacks go in the order error, then success.
        ListenerConversionsKt.purchasePackageWith(
                sharedInstance, context, pkg, fail, success);
    }

    public final void fetchCustomerInfo(Context context) {
        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
        sharedInstance.getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public final void onError(PurchasesError purchasesError) {

                // A failed lookup counts as not premium.
                PrefsHelper.putBoolean(context, "Is_Premium", false);

                PathUtils.instance.showConfirm(context);
            }

            @Override
            public final void onReceived(CustomerInfo customerInfo) {
                Log.e("custInfo", "" + new Gson().toJson(customerInfo));
                // Premium needs an active entitlement under the key from R.string.ent_key_rcat
                // that also reports isActive; for example, an active map holding that key with
                // isActive true stores true and returns.
                Map<String, EntitlementInfo> map = customerInfo.getEntitlements().getActive();
                boolean noActiveEntitlements = map == null || map.isEmpty();

                if (!noActiveEntitlements) {
                    Map<String, EntitlementInfo> active = customerInfo.getEntitlements().getActive();
                    String entitlementKey = context.getString(R.string.ent_key_rcat);
                    boolean hasEntitlement = active.containsKey(entitlementKey);

                    if (hasEntitlement) {
                        Map<String, EntitlementInfo> activeEntitlements = customerInfo.getEntitlements().getActive();
                        EntitlementInfo activeEntitlementInfo = activeEntitlements.get(context.getString(R.string.ent_key_rcat));
                        if (activeEntitlementInfo.isActive()){
                            PrefsHelper.putBoolean(context, "Is_Premium", true);

                            return;
                        }

                    }
                }

                // Every other outcome, including an empty or missing active map, stores false.
                PrefsHelper.putBoolean(context, "Is_Premium", false);

                String securityMode = PrefsHelper.getString(context, "security_mode");
                boolean flag = securityMode.length() > 0;
                // showConfirm runs only when a non-empty security mode is stored, and clearConfirm
                // then runs in either case.
                if (flag) {
                    PathUtils.instance.showConfirm(context);
                }

                PathUtils.instance.clearConfirm(context);
            }
        });
    }

    public static final class Factory {
        /**
         * Synchronized so concurrent first calls build one instance; only the first caller's
         * context is used for configuration, and later contexts are ignored.
         */
        public final synchronized PurchaseManager getInstance(Context ctx) {
            if (instance == null) instance = new PurchaseManager(ctx);
            return instance;
        }
    }

    /**
     * Same object as factory, under a second name.
     */
    public static final Factory FACTORY = factory;
}
