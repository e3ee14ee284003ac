// Stand-in for RevenueCat's StoreTransaction (see com.revenuecat.purchases.Purchases): the record
// of a purchase that went through.
package com.revenuecat.purchases.models;

public final class StoreTransaction {
    private final String productId;

    public StoreTransaction(String productId) {
        this.productId = productId;
    }
}
