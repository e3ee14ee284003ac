// Stand-in for the function RevenueCat's BillingWrapper hands a successful purchases query to: a = receive the
// purchases.
package com.android.billingclient.api;

import java.util.List;

public interface a_2 {
    void a(List purchases);
}
