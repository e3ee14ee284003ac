/*
 * Callback pair through which PurchaseManager reports a package purchase's outcome.
 */
package app.purchase;

import com.revenuecat.purchases.Package;

public interface PurchaseListener {

    void onPurchaseSuccess(Package pkg);

    void onPurchaseFailure(Package pkg);
}
