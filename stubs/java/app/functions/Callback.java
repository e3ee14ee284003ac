// Stand-in for the error callback RevenueCat's BillingWrapper hands a failed purchases query to: a = receive the
// billing result.
package app.functions;

import com.android.billingclient.api.d_2;

public interface Callback {
    void a(d_2 billingResult);
}
