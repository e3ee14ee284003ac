// Stand-in for RevenueCat's CustomerInfo (see Purchases): what the user has paid for.
package com.revenuecat.purchases;

public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public final EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
