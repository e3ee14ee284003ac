// Stand-in for RevenueCat's Purchases client, the billing service (over Google Play Billing) that
// cannot be reached here. It answers as a store where nothing has been bought: the current
// offering lists the app's products, a purchase does not go through, and customer info has no
// active entitlement. Nothing in the app can change that: only code among the tests, in this
// package, can set paidEntitlement.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Purchases {

    public static final Companion Companion = new Companion();

    /** The entitlement the user has paid for; null, as nothing has been bought. */
    String paidEntitlement;

    private Purchases() {
    }

    public final void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo customerInfo = customerInfo();
        post(() -> callback.onReceived(customerInfo));
    }

    final CustomerInfo customerInfo() {
        Map<String, EntitlementInfo> active = new HashMap<>();
        if (paidEntitlement != null) {
            active.put(paidEntitlement, new EntitlementInfo(true));
        }
        return new CustomerInfo(new EntitlementInfos(active));
    }

    /** The store's listing: the weekly, monthly and yearly subscriptions that the app sells. */
    final Offerings offerings() {
        List<Package> packages = new ArrayList<>();
        packages.add(new Package(new StoreProduct("purchase1", "Weekly", new Price("$4.99", 4_990_000L, "USD"))));
        packages.add(new Package(new StoreProduct("purchase2", "Monthly", new Price("$9.99", 9_990_000L, "USD"))));
        packages.add(new Package(new StoreProduct("purchase3", "Yearly", new Price("$39.99", 39_990_000L, "USD"))));
        return new Offerings(new Offering(packages));
    }

    /** Answers arrive on the main thread after the call returns, as the real client's do. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Companion {
        private Purchases sharedInstance;

        private Companion() {
        }

        public final void setDebugLogsEnabled(boolean enabled) {
        }

        public final synchronized Purchases configure(PurchasesConfiguration configuration) {
            sharedInstance = new Purchases();
            return sharedInstance;
        }

        public final synchronized boolean isConfigured() {
            return sharedInstance != null;
        }

        public final synchronized Purchases getSharedInstance() {
            if (sharedInstance == null) {
                throw new IllegalStateException("Purchases is used before configure was called");
            }
            return sharedInstance;
        }
    }
}
