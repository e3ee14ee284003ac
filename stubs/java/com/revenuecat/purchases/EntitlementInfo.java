// Stand-in for RevenueCat's EntitlementInfo (see Purchases): one entitlement and whether it is
// in force.
package com.revenuecat.purchases;

public final class EntitlementInfo {
    private final boolean isActive;

    EntitlementInfo(boolean isActive) {
        this.isActive = isActive;
    }

    public final boolean isActive() {
        return isActive;
    }
}
