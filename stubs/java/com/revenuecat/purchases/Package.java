// Stand-in for RevenueCat's Package (see Purchases): one product as an offering sells it.
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public final class Package {
    private final StoreProduct product;

    Package(StoreProduct product) {
        this.product = product;
    }

    public final StoreProduct getProduct() {
        return product;
    }
}
