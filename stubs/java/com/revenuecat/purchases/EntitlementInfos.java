// Stand-in for RevenueCat's EntitlementInfos (see Purchases): the user's entitlements by
// identifier.
package com.revenuecat.purchases;

import java.util.Map;

public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = active;
    }

    public final Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
