package com.revenuecat.purchases;

/** Test code only: the billing stand-in answers that the user has paid for the entitlement, or, given null, not. */
public final class TestBilling {
    public static void pay(String entitlement) {
        Purchases.Companion.getSharedInstance().paidEntitlement = entitlement;
    }
}
