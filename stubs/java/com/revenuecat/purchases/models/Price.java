// Stand-in for RevenueCat's Price (see com.revenuecat.purchases.Purchases): a product's price as
// shown, in micros and its currency.
package com.revenuecat.purchases.models;

public final class Price {
    private final String formatted;
    private final long amountMicros;
    private final String currencyCode;

    public Price(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }

    public final String getFormatted() {
        return formatted;
    }

    public final long getAmountMicros() {
        return amountMicros;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }
}
