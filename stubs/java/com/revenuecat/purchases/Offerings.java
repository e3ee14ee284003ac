// Stand-in for RevenueCat's Offerings (see Purchases): what the store offers, with one current
// offering.
package com.revenuecat.purchases;

public final class Offerings {
    private final Offering current;

    Offerings(Offering current) {
        this.current = current;
    }

    public final Offering getCurrent() {
        return current;
    }
}
