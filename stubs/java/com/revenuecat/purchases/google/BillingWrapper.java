// Stand-in for RevenueCat's BillingWrapper (billing answers unpaid here): a = the end of a purchases query, which
// hands the purchases on when the response code is OK and the result to the error callback otherwise.
package com.revenuecat.purchases.google;

import app.functions.Callback;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import java.util.List;

public final class BillingWrapper {
    public static void a(Callback onError, BillingWrapper wrapper, a_2 onSuccess, String productType, d_2 billingResult, List purchases) {
        if (billingResult.a == 0) {
            onSuccess.a(purchases);
        } else {
            onError.a(billingResult);
        }
    }
}
