// Stand-in for RevenueCat's StoreProduct (see com.revenuecat.purchases.Purchases): a product as the
// store lists it.
package com.revenuecat.purchases.models;

public final class StoreProduct {
    private final String sku;
    private final String title;
    private final Price price;

    public StoreProduct(String sku, String title, Price price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public final String getSku() {
        return sku;
    }

    public final String getTitle() {
        return title;
    }

    public final Price getPrice() {
        return price;
    }
}
