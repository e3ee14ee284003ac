// Stand-in for RevenueCat's purchasePackageWith (see Purchases): a purchase goes through only for
// a user who has paid, which no one here has, so onError is told it did not.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerConversionsKt {

    private ListenerConversionsKt() {
    }

    public static final void purchasePackageWith(Purchases purchases, Activity activity, Package pkg,
                                                 Function2<? super PurchasesError, ? super Boolean, Unit> onError,
                                                 Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
        if (purchases.paidEntitlement == null) {
            PurchasesError error = new PurchasesError("The purchase of " + pkg.getProduct().getSku() + " did not go through");
            Purchases.post(() -> onError.invoke(error, false));
            return;
        }
        StoreTransaction transaction = new StoreTransaction(pkg.getProduct().getSku());
        CustomerInfo customerInfo = purchases.customerInfo();
        Purchases.post(() -> onSuccess.invoke(transaction, customerInfo));
    }
}
