// Stand-in for RevenueCat's Offering (see Purchases): a named set of packages on sale.
package com.revenuecat.purchases;

import java.util.List;

public final class Offering {
    private final List<Package> availablePackages;

    Offering(List<Package> availablePackages) {
        this.availablePackages = availablePackages;
    }

    public final List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
