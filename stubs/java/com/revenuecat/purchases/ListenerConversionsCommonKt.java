// Stand-in for RevenueCat's getOfferingsWith (see Purchases): the store's offerings, handed to
// onSuccess.
package com.revenuecat.purchases;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerConversionsCommonKt {

    private ListenerConversionsCommonKt() {
    }

    /**
     * onError is never called here: offerings always arrive, unlike RevenueCat, which reports
     * failures to onError.
     */
    public static final void getOfferingsWith(Purchases purchases,
                                              Function1<? super PurchasesError, Unit> onError,
                                              Function1<? super Offerings, Unit> onSuccess) {
        Offerings offerings = purchases.offerings();
        Purchases.post(() -> onSuccess.invoke(offerings));
    }
}
