// Stand-in for RevenueCat's PurchasesError (see Purchases): why a call to the store failed.
package com.revenuecat.purchases;

public final class PurchasesError {
    private final String message;

    PurchasesError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PurchasesError(" + message + ")";
    }
}
