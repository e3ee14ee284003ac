// Stand-in for Play Billing's PurchasesResponseListener: onResponse = the result of a purchases query.
package app.billing;

import com.android.billingclient.api.d_2;

import java.util.List;

public interface ResponseListener {
    void onResponse(d_2 billingResult, List purchases);
}
